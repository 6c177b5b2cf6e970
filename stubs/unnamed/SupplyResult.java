// Stand-in for the result type of Supplier.supply (its library is not named by the code; no members are called).
package unnamed;

public interface SupplyResult {
}
