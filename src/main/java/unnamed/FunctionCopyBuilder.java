/*
 * Collects the settings for copying a function descriptor and hands them back to the parent to
 * build the copy. The constructor takes the required parts, rejecting nulls and a zero kind, and
 * seeds substitution, hiddenForResolution and copyOverrides from the parent; other flags start
 * false and optional lists null. Each setter changes one field and returns this, so calls chain,
 * and build passes the whole builder to parent.buildCopy, which reads the fields. Null violations
 * go through throwNullArgument, which turns a check index into a formatted message and exception.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Setters return this same instance rather than a new one, so every chained call configures this
 * one object.
 */
public final class FunctionCopyBuilder implements CopyConfiguration {
    public final FunctionDescriptorBase parent;
    public FunctionDescriptor cachedCopy;
    /**
     * Starts as the parent's substitution; setSubstitution replaces it and accepts null.
     */
    public Substitution substitution;
    /**
     * True from construction; only disableCopy turns it off, and nothing here turns it back on.
     */
    public boolean shouldCopy;
    public boolean originalEnabled;
    public boolean signatureChanged;
    public boolean preserveSource;
    /**
     * Inherited from the parent and only ever raised to true here, by enableHiddenForResolution.
     */
    public boolean hiddenForResolution;
    /**
     * Null until clearTypeParameters sets it to an empty list; no setter here stores a non-empty
     * list.
     */
    public List typeParameters;
    public AnnotationSet additionalAnnotations;
    public boolean copyOverrides;
    /**
     * Insertion-ordered map; putting the same key again overwrites the value and keeps the key's
     * original position.
     */
    public final LinkedHashMap userData;
    public Boolean supercallsMarker;
    public boolean forceOverride;
    public SubstitutionSource ownerDescriptor;
    public TagNode owner;
    public Modifier2 modality;
    public Visibility visibility;
    /**
     * Int code in which 0 is rejected both here and in setKind; other values are stored as given.
     */
    public int kind;
    public List valueParameters;
    /**
     * Final and without a setter here, so it keeps the list passed to the constructor.
     */
    public final List contextReceiverParameters;
    public Substitution extensionReceiver;
    public ReturnType returnType;
    /**
     * Has no constructor parameter; it stays null unless setDispatchReceiver is called.
     */
    public ReceiverParameter dispatchReceiver;

    public FunctionCopyBuilder(FunctionDescriptorBase parent, SubstitutionSource ownerDescriptor, TagNode owner, Modifier2 modality, Visibility visibility, int kind, List valueParameters, List contextReceiverParameters, Substitution extensionReceiver, ReturnType returnType) {
        // Required arguments are checked in order with indices 0 to 7, all in the argument branch
        // of throwNullArgument, so each raises IllegalArgumentException naming <init>; the first
        // failing check wins.
        if (ownerDescriptor == null) {
            FunctionCopyBuilder.throwNullArgument(0);
            // Never reached, because throwNullArgument always throws; the throw just ends the
            // branch for the compiler.
            throw null;
        }
        if (owner == null) {
            FunctionCopyBuilder.throwNullArgument(1);
            throw null;
        }
        if (modality == null) {
            FunctionCopyBuilder.throwNullArgument(2);
            throw null;
        }
        if (visibility == null) {
            FunctionCopyBuilder.throwNullArgument(3);
            throw null;
        }
        // kind is an int, so the check is against 0 instead of null, using index 4.
        if (kind == 0) {
            FunctionCopyBuilder.throwNullArgument(4);
            throw null;
        }
        if (valueParameters == null) {
            FunctionCopyBuilder.throwNullArgument(5);
            throw null;
        }
        if (contextReceiverParameters == null) {
            FunctionCopyBuilder.throwNullArgument(6);
            throw null;
        }
        if (returnType == null) {
            FunctionCopyBuilder.throwNullArgument(7);
            throw null;
        }
        // parent itself is not checked; a null parent fails with NullPointerException on the next
        // line that reads its substitution.
        this.parent = parent;
        cachedCopy = null;
        // substitution, hiddenForResolution and copyOverrides start from the parent's values, so a
        // copy keeps them unless a setter changes them.
        substitution = parent.substitution;
        shouldCopy = true;
        originalEnabled = false;
        signatureChanged = false;
        preserveSource = false;
        hiddenForResolution = parent.hiddenForResolution;
        typeParameters = null;
        additionalAnnotations = null;
        copyOverrides = parent.copyOverrides;
        // A fresh map per builder, so user data put here is never shared with another builder.
        userData = new LinkedHashMap();
        supercallsMarker = null;
        forceOverride = false;
        this.ownerDescriptor = ownerDescriptor;
        this.owner = owner;
        this.modality = modality;
        this.visibility = visibility;
        this.kind = kind;
        this.valueParameters = valueParameters;
        this.contextReceiverParameters = contextReceiverParameters;
        this.extensionReceiver = extensionReceiver;
        this.returnType = returnType;
        dispatchReceiver = null;
    }

    // Builds the @NotNull violation message for the given check index and throws it.
    public static void throwNullArgument(int i) {
        // Indices 9, 11, 13, 15, 16, 18, 20, 22, 24, 26 to 34, 36, 38 and 40 to 42 mark null
        // returns and every other index marks a null argument; every switch below tests this same
        // set and they must stay in step.
        String str;
        switch (i) {
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 40:
            case 41:
            case 42:
                str = "@NotNull method %s.%s must not return null";
                break;
            default:
                str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        // Return messages have two placeholders (class, method) and argument messages three
        // (parameter, class, method), so the array length must match the chosen format.
        int size;
        switch (i) {
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 40:
            case 41:
            case 42:
                size = 2;
                break;
            default:
                size = 3;
                break;
        }
        Object[] objArr = new Object[size];
        // Slot 0 holds the parameter name for argument indices and the class name for return
        // indices; unlisted indices such as 0 fall to the default.
        switch (i) {
            case 1:
                objArr[0] = "newOwner";
                break;
            case 2:
                objArr[0] = "newModality";
                break;
            case 3:
                objArr[0] = "newVisibility";
                break;
            case 4:
            case 14:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "newValueParameterDescriptors";
                break;
            case 6:
                objArr[0] = "newContextReceiverParameters";
                break;
            case 7:
                objArr[0] = "newReturnType";
                break;
            case 8:
                objArr[0] = "owner";
                break;
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 40:
            case 41:
            case 42:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/FunctionDescriptorImpl$CopyConfiguration";
                break;
            case 10:
                objArr[0] = "modality";
                break;
            case 12:
                objArr[0] = "visibility";
                break;
            case 17:
                objArr[0] = "name";
                break;
            case 19:
            case 21:
                objArr[0] = "parameters";
                break;
            case 23:
                objArr[0] = "type";
                break;
            case 25:
                objArr[0] = "contextReceiverParameters";
                break;
            case 35:
                objArr[0] = "additionalAnnotations";
                break;
            case 37:
                objArr[0] = "substitution";
                break;
            case 39:
                objArr[0] = "userDataKey";
                break;
            default:
                objArr[0] = "substitution";
                break;
        }
        // Slot 1 holds the method name for return indices and the class name otherwise.
        switch (i) {
            case 9:
                objArr[1] = "setOwner";
                break;
            case 11:
                objArr[1] = "setModality";
                break;
            case 13:
                objArr[1] = "setVisibility";
                break;
            case 15:
                objArr[1] = "setKind";
                break;
            case 16:
                objArr[1] = "setCopyOverrides";
                break;
            case 18:
                objArr[1] = "setName";
                break;
            case 20:
                objArr[1] = "setValueParameters";
                break;
            case 22:
                objArr[1] = "setTypeParameters";
                break;
            case 24:
                objArr[1] = "setReturnType";
                break;
            case 26:
                objArr[1] = "setContextReceiverParameters";
                break;
            case 27:
                objArr[1] = "setExtensionReceiverParameter";
                break;
            case 28:
                objArr[1] = "setDispatchReceiverParameter";
                break;
            case 29:
                objArr[1] = "setOriginal";
                break;
            case 30:
                objArr[1] = "setSignatureChange";
                break;
            case 31:
                objArr[1] = "setPreserveSourceElement";
                break;
            case 32:
                objArr[1] = "setDropOriginalInContainingParts";
                break;
            case 33:
                objArr[1] = "setHiddenToOvercomeSignatureClash";
                break;
            case 34:
                objArr[1] = "setHiddenForResolutionEverywhereBesideSupercalls";
                break;
            case 36:
                objArr[1] = "setAdditionalAnnotations";
                break;
            case 38:
                objArr[1] = "setSubstitution";
                break;
            case 40:
                objArr[1] = "putUserData";
                break;
            case 41:
                objArr[1] = "getSubstitution";
                break;
            case 42:
                objArr[1] = "setJustForTypeSubstitution";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/FunctionDescriptorImpl$CopyConfiguration";
                break;
        }
        // Slot 2 is used only by argument messages and holds the method name, with <init> as the
        // default, which covers the constructor indices 0 to 7.
        switch (i) {
            case 8:
                objArr[2] = "setOwner";
                break;
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 40:
            case 41:
            case 42:
                // Nothing is written here: the array has length 2 for these indices, so writing
                // slot 2 would throw ArrayIndexOutOfBoundsException.
                break;
            case 10:
                objArr[2] = "setModality";
                break;
            case 12:
                objArr[2] = "setVisibility";
                break;
            case 14:
                objArr[2] = "setKind";
                break;
            case 17:
                objArr[2] = "setName";
                break;
            case 19:
                objArr[2] = "setValueParameters";
                break;
            case 21:
                objArr[2] = "setTypeParameters";
                break;
            case 23:
                objArr[2] = "setReturnType";
                break;
            case 25:
                objArr[2] = "setContextReceiverParameters";
                break;
            case 35:
                objArr[2] = "setAdditionalAnnotations";
                break;
            case 37:
                objArr[2] = "setSubstitution";
                break;
            case 39:
                objArr[2] = "putUserData";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        // Example: index 23 gives "Argument for @NotNull parameter 'type' of
        // ...CopyConfiguration.setReturnType must not be null", and index 9 gives "@NotNull method
        // ...CopyConfiguration.setOwner must not return null".
        String format = String.format(str, objArr);
        // Null returns raise IllegalStateException and null arguments IllegalArgumentException;
        // the method never returns normally.
        switch (i) {
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 40:
            case 41:
            case 42:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration enableCopyOverrides() {
        this.copyOverrides = true;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setSubstitution(Substitution substitution) {
        // Unlike the checked setters, null is accepted and stored as is.
        this.substitution = substitution;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setValueParameters(List list) {
        // No null check; a null list is stored and reaches buildCopy unchanged.
        this.valueParameters = list;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setReturnType(ReturnType returnType) {
        // Checked with index 23, which yields the argument message for setReturnType.
        if (returnType == null) {
            FunctionCopyBuilder.throwNullArgument(23);
            throw null;
        }
        this.returnType = returnType;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration clearTypeParameters() {
        // The Kotlin runtime's shared EmptyList is read-only, so adding to this list later throws
        // UnsupportedOperationException.
        this.typeParameters = EmptyList.INSTANCE;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setVisibility(Visibility visibility) {
        // Checked with index 12, the argument message for setVisibility.
        if (visibility == null) {
            FunctionCopyBuilder.throwNullArgument(12);
            throw null;
        }
        this.visibility = visibility;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setDispatchReceiver(ReceiverParameter receiverParameter) {
        // Accepts null, which leaves the receiver unset just as after construction.
        this.dispatchReceiver = receiverParameter;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration enableHiddenForResolution() {
        this.hiddenForResolution = true;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration markSupercallsHidden() {
        Boolean bool = Boolean.TRUE;
        // Writes TRUE under the SUPERCALLS_HIDDEN key; calling it twice still leaves a single
        // entry.
        this.userData.put(OriginalMarkerKey.SUPERCALLS_HIDDEN, bool);
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setKind(int i) {
        // Same zero check as the constructor, but with index 14 so the message names setKind.
        if (i == 0) {
            FunctionCopyBuilder.throwNullArgument(14);
            throw null;
        }
        this.kind = i;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration enableSignatureChange() {
        this.signatureChanged = true;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final FunctionDescriptor build() {
        // All configuration lives in this builder's fields and build resets none of them, so later
        // setter calls still change this builder.
        return this.parent.buildCopy(this);
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration disableCopy() {
        // Only clears the flag; buildCopy reads it when the copy is built.
        this.shouldCopy = false;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setModality(Modifier2 modality) {
        // Checked with index 10, the argument message for setModality.
        if (modality == null) {
            FunctionCopyBuilder.throwNullArgument(10);
            throw null;
        }
        this.modality = modality;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setAdditionalAnnotations(AnnotationSet annotationSet) {
        // Checked with index 35, the argument message for setAdditionalAnnotations.
        if (annotationSet == null) {
            FunctionCopyBuilder.throwNullArgument(35);
            throw null;
        }
        this.additionalAnnotations = annotationSet;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration setOwner(TagNode tagNode) {
        // No null check here, unlike the constructor's check on owner.
        this.owner = tagNode;
        return this;
    }

    @Override // unnamed.CopyConfiguration
    public final CopyConfiguration enableOriginal() {
        // Only raises the flag; nothing here lowers it again.
        this.originalEnabled = true;
        return this;
    }
}
