// Stand-in for kotlin-reflect's FunctionDescriptor: the description of a function.
package unnamed;

public interface FunctionDescriptor {
}
