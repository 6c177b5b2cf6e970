// Stand-in for kotlin-reflect's ModuleDescriptor as constant values use it: its built-in types.
package unnamed;

public abstract class ModuleScope {
    public BuiltInTypes builtIns;
}
