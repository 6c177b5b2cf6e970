// Stand-in for the input of a Converter (no members are called).
package unnamed;

public interface ConversionSource {
}
