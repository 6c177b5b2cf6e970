// Stand-in for the page-result type that PagedItems implements (its library is not named by the code; no members are called).
package unnamed;

public interface ItemsResult {
}
