/*
 * Single-method contract that produces a SupplyResult on each call.
 */
package unnamed;

public interface Supplier {
  SupplyResult supply();
}
