// Stand-in for Dagger's DoubleCheck.provider: the scoped (made once) provider of a binding.
package unnamed;

public final class FlowFactory {
    public static ProviderFlow create(Provider delegate) {
        return new ProviderFlow(delegate);
    }
}
