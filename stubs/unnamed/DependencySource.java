// Stand-in for Dagger's Provider as a component's fields hold it: hands out the object of one binding.
package unnamed;

public interface DependencySource extends Provider {
}
