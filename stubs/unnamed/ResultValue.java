// Stand-in for the kotlin-reflect value that a ResultSource descriptor exposes through getResult.
package unnamed;

public interface ResultValue {
}
