// Stand-in for the date-time library's parse output: the incomplete value whose fields a parse fills.
package unnamed;

public interface ParseContext {
}
