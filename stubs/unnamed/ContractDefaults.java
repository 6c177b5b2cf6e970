// Stand-in for the defaults object that ScreenContract exposes as DEFAULTS (no members are called).
package unnamed;

public final class ContractDefaults {
    public static final ContractDefaults INSTANCE = new ContractDefaults();

    private ContractDefaults() {
    }
}
