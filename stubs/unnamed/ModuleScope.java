// Stand-in for kotlin-reflect's ModuleDescriptor as constant values use it: its built-in types.
package unnamed;

public abstract class ModuleScope {
    public BuiltInTypes builtIns;

    public BuiltInTypes getBuiltIns() {
        return builtIns;
    }

    /** The class of a name in this module, or a not-found class standing for it. */
    public abstract DescriptorClass findClass(ClassPath classId);

    /** The package of a name in this module (getPackage). */
    public abstract PackageView getPackage(ClassPath fqName);
}
