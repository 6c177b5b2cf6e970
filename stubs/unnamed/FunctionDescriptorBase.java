// Stand-in for kotlin-reflect's FunctionDescriptorImpl, as its copy builder (FunctionCopyBuilder) uses it: the
// settings a copy starts from, and doSubstitute (buildCopy), which makes the copy from the builder's settings.
package unnamed;

public abstract class FunctionDescriptorBase implements FunctionDescriptor {
    public Substitution substitution;
    public boolean hiddenForResolution;
    public boolean copyOverrides;

    public abstract FunctionDescriptor buildCopy(FunctionCopyBuilder configuration);
}
