/*
 * Presents a function's metadata from a FunctionProto through the BaseDescriptor API. Boolean
 * traits, visibility and receiver kind are decoded from the proto's flags through Flags on every
 * call. Return type, extension receiver type and context receiver types are each computed by a
 * Lazy in PUBLICATION mode: concurrent first reads may each run the loader, but a single stored
 * value is returned from then on. Name and parameter lists come straight from the proto, and copy
 * builds a fresh descriptor over the same proto with a new module context and type table.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;

public final class DeserializedFunctionDescriptor extends BaseDescriptor {
    public final FunctionProto proto;
    public final Lazy returnType$delegate;
    public final Lazy extensionReceiverType$delegate;
    public final Lazy contextReceiverTypes$delegate;

    public DeserializedFunctionDescriptor(ModuleContext moduleContext, String jClassName, Object generateDeclarationWithReceiver, FunctionProto functionProto, TypeTable typeTable) {
        super(moduleContext, jClassName, generateDeclarationWithReceiver, typeTable);
        this.proto = functionProto;
        // The lazies capture moduleContext and this at construction, so a descriptor stays bound
        // to its own context. The two ReceiverTypesLoader instances differ only in argument order,
        // and each order stays paired with its field.
        this.returnType$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReturnTypeLoader(this, (byte) 0));
        this.extensionReceiverType$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReceiverTypesLoader(moduleContext, this));
        this.contextReceiverTypes$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReceiverTypesLoader(this, moduleContext));
    }

    @Override
    public final boolean isSuspend() {
        KProperty[] properties = Flags.$$delegatedProperties;
        // Each flag accessor pairs a Flags entry with its own fixed slot of
        // Flags.$$delegatedProperties; the slot must stay matched to the flag being read.
        return Flags.SUSPEND.getBooleanValue(this.proto, Flags.$$delegatedProperties[29]);
    }

    @Override
    public final boolean isInfix() {
        KProperty[] properties = Flags.$$delegatedProperties;
        return Flags.INFIX.getBooleanValue(this.proto, Flags.$$delegatedProperties[24]);
    }

    @Override
    public final ExtensionReceiverType getExtensionReceiverType() {
        return (ExtensionReceiverType) this.extensionReceiverType$delegate.getValue();
    }

    @Override
    public final boolean isExpect() {
        KProperty[] properties = Flags.$$delegatedProperties;
        return Flags.EXPECT.getBooleanValue(this.proto, Flags.$$delegatedProperties[28]);
    }

    @Override
    public final Visibility getVisibility() {
        KProperty[] properties = Flags.$$delegatedProperties;
        return (Visibility) Flags.VISIBILITY.getValue(this.proto, Flags.$$delegatedProperties[23]);
    }

    @Override
    public final TypeResult getReturnType() {
        return (TypeResult) this.returnType$delegate.getValue();
    }

    @Override
    public final Types getContextReceiverTypes() {
        return (Types) this.contextReceiverTypes$delegate.getValue();
    }

    @Override
    public final ReceiverType getReceiverType() {
        KProperty[] properties = Flags.$$delegatedProperties;
        // The receiver kind decoded from the flags is converted by TypeMapper on each call;
        // nothing is cached.
        return TypeMapper.map((ReceiverKind) Flags.RECEIVER_TYPE.getValue(this.proto, Flags.$$delegatedProperties[22]));
    }

    @Override
    public final JvmSignature getSignature() {
        // When SignatureResolver finds no signature, the error is reported with this descriptor,
        // and null is returned if reportError returns.
        JvmSignature jvmSignature = SignatureResolver.resolve(this.proto).signature;
        if (jvmSignature != null) {
            return jvmSignature;
        }
        ErrorUtil.reportError(this, "No signature for function: ");
        return null;
    }

    @Override
    public final List getTypeParameters() {
        // The proto's own list instance is returned, not a separate list.
        return this.proto.typeParameters;
    }

    @Override
    public final List getValueParameters() {
        return this.proto.valueParameters;
    }

    @Override
    public final boolean isTailrec() {
        KProperty[] properties = Flags.$$delegatedProperties;
        return Flags.TAILREC.getBooleanValue(this.proto, Flags.$$delegatedProperties[26]);
    }

    @Override
    public final String getName() {
        return this.proto.name;
    }

    @Override
    public final boolean isDefault() {
        KProperty[] properties = Flags.$$delegatedProperties;
        return Flags.DEFAULT.getBooleanValue(this.proto, Flags.$$delegatedProperties[25]);
    }

    @Override
    public final FunctionDescriptor copy(ModuleContext moduleContext, TypeTable typeTable) {
        // The copy always passes NoResolverMapping3.INSTANCE as the third argument and shares this
        // proto. It starts with fresh lazies, so its types are loaded again against the new
        // context and table.
        NoResolverMapping3 annotations = NoResolverMapping3.INSTANCE;
        FunctionProto functionProto = this.proto;
        DeserializedFunctionDescriptor deserializedFunctionDescriptor = new DeserializedFunctionDescriptor(moduleContext, this.name, annotations, functionProto, typeTable);
        return deserializedFunctionDescriptor;
    }
}
