// Stand-in for the kotlin-reflect base of function descriptors read from metadata: the module context, name and
// type table they are read with, and what each one answers.
package unnamed;

import java.util.List;

public abstract class BaseDescriptor implements FunctionDescriptor {
    public final ModuleContext moduleContext;
    public final String name;
    public final TypeTable typeTable;

    public BaseDescriptor(ModuleContext moduleContext, String name, Object annotations, TypeTable typeTable) {
        this.moduleContext = moduleContext;
        this.name = name;
        this.typeTable = typeTable;
    }

    public abstract boolean isSuspend();

    public abstract boolean isInfix();

    public abstract ExtensionReceiverType getExtensionReceiverType();

    public abstract boolean isExpect();

    public abstract Visibility getVisibility();

    public abstract TypeResult getReturnType();

    public abstract Types getContextReceiverTypes();

    public abstract ReceiverType getReceiverType();

    public abstract JvmSignature getSignature();

    public abstract List getTypeParameters();

    public abstract List getValueParameters();

    public abstract boolean isTailrec();

    public abstract String getName();

    public abstract boolean isDefault();

    public abstract FunctionDescriptor copy(ModuleContext moduleContext, TypeTable typeTable);
}
