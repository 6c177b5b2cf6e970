// Stand-in for Hilt's ViewModelFactoriesEntryPoint: the entry point of a view-model component that holds the view-model providers.
package unnamed;

public interface ViewModelEntryPoint {
}
