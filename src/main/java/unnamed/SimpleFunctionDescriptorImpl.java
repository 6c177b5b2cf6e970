/*
 * Function descriptor built on CopyFactory. Instances come from create or newCopy. Their signature
 * is set through initialize, which goes through initializeSignature to initializeSignatureWithMap,
 * then to the superclass initializer, and finally copies an optional user data map. Every required
 * argument is null-checked; a missing one is passed to reportNullArgumentError with a numeric
 * code. That code picks the parameter name, the method name and the exception type. The int kind
 * counts as missing when it is 0. getOriginal and the three other accessors for the original all
 * return the superclass's original function, cast to this type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleFunctionDescriptorImpl extends CopyFactory {
    public SimpleFunctionDescriptorImpl(
            TagNode containingDeclaration,
            SimpleFunctionDescriptorImpl original,
            AnnotationSet annotations,
            ReceiverParameter name,
            int i,
            SourceElement source) {
        // Java requires the superclass call first, so any null argument reaches the superclass
        // before it is reported below. Note that kind is passed first there.
        super(i, annotations, containingDeclaration, original, name, source);
        // The checks report codes 0 to 4 in argument order, and a kind of 0 counts as missing.
        // original is never checked, so create can pass null for it.
        if (containingDeclaration == null) {
            reportNullArgumentError(0);
        } else {
            if (annotations == null) {
                reportNullArgumentError(1);
            } else {
                if (name == null) {
                    reportNullArgumentError(2);
                } else {
                    if (i == 0) {
                        reportNullArgumentError(3);
                    } else {
                        if (source != null) {
                            return;
                        } else {
                            reportNullArgumentError(4);
                        }
                    }
                }
            }
        }
    }

    public static void reportNullArgumentError(int i) {
        String expr;
        String format;
        if (i == 13 || i == 18 || i == 23 || i == 24 || i == 29 || i == 30) {
            expr = "@NotNull method %s.%s must not return null";
        } else {
            expr = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        int i2 = 3;
        if (i == 13 || i == 18 || i == 23 || i == 24 || i == 29 || i == 30) {
            i2 = 2;
        }
        // The array has one slot per placeholder: three for the argument template and two for the
        // return template.
        Object[] objArr = new Object[i2];
        switch (i) {
            case 1:
            case 6:
            case 27:
                objArr[0] = "annotations";
                break;
            case 2:
            case 7:
                objArr[0] = "name";
                break;
            case 3:
            case 8:
            case 26:
                objArr[0] = "kind";
                break;
            case 4:
            case 9:
            case 28:
                objArr[0] = "source";
                break;
            case 10:
            case 15:
            case 20:
                objArr[0] = "typeParameters";
                break;
            case 11:
            case 16:
            case 21:
                objArr[0] = "unsubstitutedValueParameters";
                break;
            case 12:
            case 17:
            case 22:
                objArr[0] = "visibility";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                break;
            case 14:
            case 19:
                objArr[0] = "contextReceiverParameters";
                break;
            case 25:
                objArr[0] = "newOwner";
                break;
            // The default branch covers codes 0 and 5, the containingDeclaration checks of the
            // constructor and of create.
            default:
                objArr[0] = "containingDeclaration";
                break;
        }
        // The second slot holds the method name for return codes, and the class path for argument
        // codes. For example, code 24 yields "@NotNull method
        // …SimpleFunctionDescriptorImpl.getOriginal must not return null".
        if (i == 13 || i == 18 || i == 23) {
            objArr[1] = "initialize";
        } else if (i != 24) {
            if (i != 29) {
                if (i != 30) {
                    objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                } else {
                    objArr[1] = "newCopyBuilder";
                }
            } else {
                objArr[1] = "copy";
            }
        } else {
            objArr[1] = "getOriginal";
        }
        switch (i) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                objArr[2] = "create";
                break;
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
                objArr[2] = "initialize";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                // Return codes write no third slot; their array has only two elements, so writing
                // index 2 would throw ArrayIndexOutOfBoundsException.
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                objArr[2] = "createSubstitutedCopy";
                break;
            default:
                // Codes 0 to 4 come from the constructor, so the reported method is "<init>".
                objArr[2] = "<init>";
                break;
        }
        format = String.format(expr, objArr);
        if (i != 13 && i != 18 && i != 23 && i != 24 && i != 29 && i != 30) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    public static SimpleFunctionDescriptorImpl create(
            TagNode containingDeclaration,
            ReceiverParameter name,
            int kind,
            SourceElement source) {
        // create always uses the fixed HELPER annotations and a null original.
        // containingDeclaration is left for the constructor's code 0 check.
        DefaultAnnotations helper = PostQueryFactory.HELPER;
        if (name == null) {
            reportNullArgumentError(7);
            // reportNullArgumentError always throws; the throw null only ends the branch for the
            // compiler.
            throw null;
        } else {
            if (kind == 0) {
                reportNullArgumentError(8);
                throw null;
            } else {
                if (source != null) {
                    return new SimpleFunctionDescriptorImpl(
                            containingDeclaration,
                            (SimpleFunctionDescriptorImpl) null,
                            helper,
                            name,
                            kind,
                            source
                    );
                } else {
                    reportNullArgumentError(9);
                    throw null;
                }
            }
        }
    }

    @Override
    public CopyConfiguration getReturnType() {
        // Builds a copy configuration using EmptySubstitutor.INSTANCE.
        return createCopyBuilder(EmptySubstitutor.INSTANCE);
    }

    @Override
    public final void initialize(
            Substitution substitution,
            Substitution substitution1,
            List list,
            List list2,
            List list3,
            ReturnType returnType,
            Modifier2 modifier2,
            Visibility visibility
    ) {
        // Forwards to initializeSignature and drops the descriptor it returns.
        initializeSignature(substitution, substitution1, list, list2, list3, returnType, modifier2, visibility);
    }

    public final SimpleFunctionDescriptorImpl initializeSignature(
            Substitution substitution,
            Substitution substitution1,
            List contextReceiverParameters,
            List typeParameters,
            List unsubstitutedValueParameters,
            ReturnType returnType,
            Modifier2 modality,
            Visibility visibility
    ) {
        // Codes 14 to 17 cover the list and visibility arguments. The two substitutions,
        // returnType and modality may be null here.
        if (contextReceiverParameters == null) {
            reportNullArgumentError(14);
            throw null;
        } else {
            if (typeParameters == null) {
                reportNullArgumentError(15);
                throw null;
            } else {
                if (unsubstitutedValueParameters == null) {
                    reportNullArgumentError(16);
                    throw null;
                } else {
                    if (visibility == null) {
                        reportNullArgumentError(17);
                        throw null;
                    } else {
                        // Passing a null map means this path never stores user data.
                        return initializeSignatureWithMap(
                                substitution,
                                substitution1,
                                contextReceiverParameters,
                                typeParameters,
                                unsubstitutedValueParameters,
                                returnType,
                                modality,
                                visibility,
                                (Map) null
                        );
                    }
                }
            }
        }
    }

    public SimpleFunctionDescriptorImpl initializeSignatureWithMap(
            Substitution substitution,
            Substitution substitution1,
            List contextReceiverParameters,
            List typeParameters,
            List unsubstitutedValueParameters,
            ReturnType returnType,
            Modifier2 modality,
            Visibility visibility,
            Map userDataMap
    ) {
        // These repeat the caller's checks with codes 19 to 22, because this method is public and
        // can be called directly.
        if (contextReceiverParameters == null) {
            reportNullArgumentError(19);
            throw null;
        } else {
            if (typeParameters == null) {
                reportNullArgumentError(20);
                throw null;
            } else {
                if (unsubstitutedValueParameters == null) {
                    reportNullArgumentError(21);
                    throw null;
                } else {
                    if (visibility == null) {
                        reportNullArgumentError(22);
                        throw null;
                    } else {
                        super.initialize(
                                substitution,
                                substitution1,
                                contextReceiverParameters,
                                typeParameters,
                                unsubstitutedValueParameters,
                                returnType,
                                modality,
                                visibility
                        );
                        // The map is copied only when it is non-null and non-empty, so null or
                        // empty input leaves userDataMap as it was. The LinkedHashMap copy keeps
                        // insertion order and is unaffected by later changes to the caller's map.
                        if (userDataMap != null) {
                            if (!userDataMap.isEmpty()) {
                                this.userDataMap = new LinkedHashMap(userDataMap);
                            }
                        }

                        return this;
                    }
                }
            }
        }
    }

    public SimpleFunctionDescriptorImpl substituteTyped(
            TagNode newOwner,
            Modifier2 modality,
            Visibility visibility
    ) {
        // The cast assumes the superclass returns an instance of this class; any other type throws
        // ClassCastException.
        return (SimpleFunctionDescriptorImpl) substituteCopy(newOwner, modality, visibility);
    }

    @Override
    public MemberDecl substitute(
            TagNode newOwner,
            Modifier2 modality,
            Visibility visibility
    ) {
        // Overrides the supertype method by forwarding to the typed variant.
        return substituteTyped(newOwner, modality, visibility);
    }

    @Override
    public final SimpleFunctionDescriptorImpl getOriginal() {
        // A null original reports code 24, which throws IllegalStateException instead of returning
        // null.
        SimpleFunctionDescriptorImpl original = (SimpleFunctionDescriptorImpl) super.getOriginalFunction();
        if (original == null) {
            reportNullArgumentError(24);
        }

        return original;
    }

    @Override
    public CopyFactory newCopy(
            int kind,
            AnnotationSet annotations,
            TagNode newOwner,
            FunctionMember original,
            ReceiverParameter name,
            SourceElement source
    ) {
        // Checks use codes 25 to 27. source is not checked here, but the constructor reports code
        // 4 if it is null.
        if (newOwner == null) {
            reportNullArgumentError(25);
            throw null;
        } else {
            if (kind == 0) {
                reportNullArgumentError(26);
                throw null;
            } else {
                if (annotations != null) {
                    if (name == null) {
                        // A null name falls back to this descriptor's own name, so copies keep it
                        // unless a new one is given.
                        name = getName();
                    }

                    return new SimpleFunctionDescriptorImpl(
                            newOwner,
                            (SimpleFunctionDescriptorImpl) original,
                            annotations,
                            name,
                            kind,
                            source
                    );
                } else {
                    reportNullArgumentError(27);
                    throw null;
                }
            }
        }
    }

    @Override
    public final TagNode getOriginalDeclaration() {
        // All three original accessors go through getOriginal, so they share its null check.
        return getOriginal();
    }

    @Override
    public final MemberDecl getOriginalCallable() {
        return getOriginal();
    }

    @Override
    public final FunctionMember getOriginalFunction() {
        return getOriginal();
    }
}
