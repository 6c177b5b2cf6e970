// Stand-in for kotlin-reflect's JavaMethodDescriptor: the function descriptor of a reflected Java method.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FunctionDescriptorImpl extends SimpleFunctionDescriptorImpl implements NamedElement {
    public boolean isExternal;
    public boolean hasStableParameterNames;
    public boolean hasSynthesizedParameterNames;
    public final boolean isForRecordComponent;

    public FunctionDescriptorImpl(TagNode owner, AnnotationSet annotations, ReceiverParameter name, SourceElement source, boolean isForRecordComponent) {
        super(owner, null, annotations, name, 1, source);
        this.isForRecordComponent = isForRecordComponent;
    }

    public static FunctionDescriptorImpl create(TagNode owner, AnnotationSet annotations, ReceiverParameter name, SourceElement source, boolean isForRecordComponent) {
        return new FunctionDescriptorImpl(owner, annotations, name, source, isForRecordComponent);
    }

    /** The signature, with the user data of the function. */
    public void initialize(Substitution extensionReceiver, Substitution dispatchReceiver, List contextReceiverParameters, List typeParameters,
                           List valueParameters, ReturnType returnType, Modifier2 modality, Visibility visibility, Map userData) {
        initializeSignatureWithMap(extensionReceiver, dispatchReceiver, contextReceiverParameters, typeParameters, valueParameters, returnType, modality, visibility,
                userData == null ? null : new LinkedHashMap(userData));
    }

    /** setParameterNamesStatus: whether the parameter names are stable, and whether some were made up. */
    public void setOverrides(boolean hasStableParameterNames, boolean hasSynthesizedParameterNames) {
        this.hasStableParameterNames = hasStableParameterNames;
        this.hasSynthesizedParameterNames = hasSynthesizedParameterNames;
    }
}
