// Stand-in for kotlin-reflect's FunctionDescriptorImpl: a function's owner, name, kind, signature and original; its copies are made through a FunctionCopyBuilder.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A function whose owner, kind, name and source are fixed at construction, and whose original is
 * itself when none is given. initialize then sets its receivers, parameters, return type, modality
 * and visibility. getReturnType and createCopyBuilder pass these settings to a
 * FunctionCopyBuilder. buildCopy turns such a builder back into a function through newCopy. It
 * keeps this function's dispatch receiver, and keeps its annotations and type parameters where the
 * builder has none. The copy is its own original unless the builder enables it, and it gets any
 * user data in a new map.
 */
public abstract class CopyFactory extends FunctionDescriptorBase implements MemberDecl, FunctionMember {
    public final int kind;
    public final AnnotationSet annotations;
    public final TagNode containingDeclaration;
    public final FunctionMember original;
    public final ReceiverParameter name;
    public final SourceElement source;
    public Substitution extensionReceiver;
    public Substitution dispatchReceiver;
    public List contextReceiverParameters;
    public List typeParameters;
    public List valueParameters;
    public ReturnType returnType;
    public Modifier2 modality;
    public Visibility visibility;
    public Map userDataMap;

    protected CopyFactory(int kind, AnnotationSet annotations, TagNode containingDeclaration, FunctionMember original, ReceiverParameter name, SourceElement source) {
        this.kind = kind;
        this.annotations = annotations;
        this.containingDeclaration = containingDeclaration;
        this.original = original == null ? this : original;
        this.name = name;
        this.source = source;
    }

    public void initialize(Substitution extensionReceiver, Substitution dispatchReceiver, List contextReceiverParameters, List typeParameters,
                           List valueParameters, ReturnType returnType, Modifier2 modality, Visibility visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceiverParameters = contextReceiverParameters;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }

    /** A new function of this class with the given owner, original and name; initialize gives its signature. */
    public abstract CopyFactory newCopy(int kind, AnnotationSet annotations, TagNode newOwner, FunctionMember original, ReceiverParameter name, SourceElement source);

    /** newCopyBuilder: a builder of copies that starts from this function's settings. */
    public CopyConfiguration getReturnType() {
        return createCopyBuilder(EmptySubstitutor.INSTANCE);
    }

    public CopyConfiguration createCopyBuilder(SubstitutionSource substitution) {
        return new FunctionCopyBuilder(this, substitution, containingDeclaration, modality, visibility, kind, valueParameters, contextReceiverParameters, extensionReceiver, returnType);
    }

    /** A copy of this function under another owner, modality and visibility. */
    public FunctionDescriptor substituteCopy(TagNode newOwner, Modifier2 modality, Visibility visibility) {
        return getReturnType().setOwner(newOwner).setModality(modality).setVisibility(visibility).build();
    }

    public MemberDecl substitute(TagNode newOwner, Modifier2 modality, Visibility visibility) {
        return (MemberDecl) substituteCopy(newOwner, modality, visibility);
    }

    @Override
    public FunctionDescriptor buildCopy(FunctionCopyBuilder c) {
        CopyFactory copy = newCopy(c.kind, c.additionalAnnotations == null ? annotations : c.additionalAnnotations, c.owner,
                c.originalEnabled ? getOriginalFunction() : null, name, source);
        copy.initialize(c.extensionReceiver, dispatchReceiver, c.contextReceiverParameters, c.typeParameters == null ? typeParameters : c.typeParameters,
                c.valueParameters, c.returnType, c.modality, c.visibility);
        if (!c.userData.isEmpty()) copy.userDataMap = new java.util.LinkedHashMap(c.userData);
        return copy;
    }

    public FunctionMember getOriginal() {
        return getOriginalFunction();
    }

    public FunctionMember getOriginalFunction() {
        return original;
    }

    public TagNode getOriginalDeclaration() {
        return (TagNode) getOriginalFunction();
    }

    public MemberDecl getOriginalCallable() {
        return (MemberDecl) getOriginalFunction();
    }

    @Override
    public TagNode getNext() {
        return containingDeclaration;
    }

    @Override
    public TagNode getPrevious() {
        return getOriginalDeclaration();
    }

    @Override
    public ReceiverParameter getName() {
        return name;
    }

    @Override
    public Object fold(FoldOperation operation, Object initial) {
        return initial;
    }

    @Override
    public int kindOrdinal() {
        return kind - 1;
    }

    @Override
    public Collection overridden() {
        return Collections.emptyList();
    }

    @Override
    public SourceInfo source() {
        return source;
    }
}
