/*
 * Contract subtype that exposes the shared ContractDefaults instance as DEFAULTS.
 */
package unnamed;

public interface ScreenContract extends Contract {
    ContractDefaults DEFAULTS = ContractDefaults.INSTANCE;
}
