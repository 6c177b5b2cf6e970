// Stand-in for the output of a Converter (no members are called).
package unnamed;

public interface ConversionResult {
}
