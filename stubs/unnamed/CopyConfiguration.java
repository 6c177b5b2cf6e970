// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder: settings of a function copy, each setter returning
// the builder; build makes the copy.
package unnamed;

import java.util.List;

/**
 * A chainable builder of a function copy: each setter returns the builder, and build makes the
 * copy.
 */
public interface CopyConfiguration {
    CopyConfiguration enableCopyOverrides();

    CopyConfiguration setSubstitution(Substitution substitution);

    CopyConfiguration setValueParameters(List parameters);

    CopyConfiguration setReturnType(ReturnType type);

    CopyConfiguration clearTypeParameters();

    CopyConfiguration setVisibility(Visibility visibility);

    CopyConfiguration setDispatchReceiver(ReceiverParameter receiver);

    CopyConfiguration enableHiddenForResolution();

    CopyConfiguration markSupercallsHidden();

    CopyConfiguration setKind(int kind);

    CopyConfiguration enableSignatureChange();

    FunctionDescriptor build();

    CopyConfiguration disableCopy();

    CopyConfiguration setModality(Modifier2 modality);

    CopyConfiguration setAdditionalAnnotations(AnnotationSet annotations);

    CopyConfiguration setOwner(TagNode owner);

    CopyConfiguration enableOriginal();
}
