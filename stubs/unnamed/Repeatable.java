// Stand-in for the date-time library's UnicodeFormat: a piece of a Unicode date-time pattern (no members are called).
package unnamed;

public interface Repeatable {
}
