// Stand-in for kotlin-reflect's deserialization context of a type: the language features it supports.
package unnamed;

public interface ErrorLocation {
    boolean supports(Object feature);
}
