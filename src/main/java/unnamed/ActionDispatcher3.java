/*
 * Bundles many small two-argument callbacks into one Function2 class whose byte kind, fixed at
 * construction, picks the body that invoke runs. Kinds 0 to 6 push a value onto the Android View
 * that DialogUtils.viewOf returns for a ComposeNode. Kinds 7 and 8 read one character at an index,
 * and kinds 9 and 10 join items into comma-separated text. Kind 11 onward take a ComposerScope
 * plus an int flag word: some emit an icon, label, indicator or placeholder when shouldExecute
 * allows it, and all call skipGroup otherwise. Most bodies return Unit.INSTANCE; the rest return a
 * Character, String or StringBuilder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.View;

import com.fibelatti.pinboard.R;

public final class ActionDispatcher3 implements Function2 {

    /**
     * Instances hold no state besides kind. invoke casts both arguments to the types its kind
     * expects, so a mismatched argument throws ClassCastException.
     */
    public ActionDispatcher3(byte b) {
        this.kind = b;
    }

    // Selects which of the bundled lambda bodies invoke runs.
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 block;
        char charAt;
        // Byte values 29 to 127 and all negative values fall to the default body.
        switch (this.kind) {
            case 0: {
                ComposeNode node = (ComposeNode) obj;
                block = (Function1) obj2;
                // Cases 0 to 5 share one shape: cast the first argument to the node, look up its
                // View through DialogUtils.viewOf, and hand the second argument to the matching
                // setter.
                DialogUtils.viewOf(node).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeNode node = (ComposeNode) obj;
                block = (Function1) obj2;
                DialogUtils.viewOf(node).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeNode node = (ComposeNode) obj;
                Modifier3 modifier = (Modifier3) obj2;
                DialogUtils.viewOf(node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeNode node = (ComposeNode) obj;
                DensityScope density = (DensityScope) obj2;
                DialogUtils.viewOf(node).setDensity(density);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeNode node = (ComposeNode) obj;
                Provider owner = (Provider) obj2;
                DialogUtils.viewOf(node).setLifecycleOwner(owner);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeNode node = (ComposeNode) obj;
                StateRegistryOwner registryOwner = (StateRegistryOwner) obj2;
                DialogUtils.viewOf(node).setSavedStateRegistryOwner(registryOwner);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeNode node = (ComposeNode) obj;
                DirectionMode direction = (DirectionMode) obj2;
                View view = DialogUtils.viewOf(node);
                // Maps the enum's first constant to 0 and its second to 1, the Android values for
                // left-to-right and right-to-left layout. Any further constant calls
                // Errors.noWhenBranchMatched and, should that return, yields null without touching
                // the view.
                int ordinal = direction.ordinal();
                int i = 1;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    i = 0;
                }
                view.setLayoutDirection(i);
                return Unit.INSTANCE;
            }
            case 7: {
                CharSequence sequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                // An index out of range throws from charAt; the char is boxed so that it fits the
                // Object return type.
                return Character.valueOf(sequence.charAt(intValue));
            }
            case 8: {
                AnnotatedText holder = (AnnotatedText) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Unlike case 7, this breaks out of the switch and returns through the shared
                // charAt local at the end of invoke.
                charAt = holder.text.charAt(intValue2);
                break;
            }
            case 9: {
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element item = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Works as a fold step: an empty accumulator yields just the element's text,
                // otherwise the element is appended after a comma and space, so folding A and then
                // B over an empty string gives "A, B".
                return str.length() == 0 ? item.toString() : new StringBuilder(str).append(", ").append(item).toString();
            }
            case 10: {
                StringBuilder builder2 = (StringBuilder) obj;
                TagItem tag = (TagItem) obj2;
                // The separator is added only when the builder already holds more than one
                // character, so a builder of length 0 or 1 takes the first tag directly. The same
                // builder is returned so that calls can chain as a fold.
                if (builder2.length() > 1) {
                    builder2.append(", ");
                }
                return builder2.append(tag);
            }
            case 11: {
                ComposerScope composer = (ComposerScope) obj;
                // Bit 0 of the flag word is passed as the first argument, and the second is true
                // unless the low two bits are exactly binary 10; for example 2 gives (0, false), 3
                // gives (1, true) and 0 gives (0, true).
                int intValue3 = ((Integer) obj2).intValue();
                // Nothing to draw; skip the group when it need not run.
                if (!composer.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Kinds 12, 15, 16, 20, 22 to 26 and the default body repeat this check with no
                // content, only skipping the group.
                if (!composer.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Kinds 13, 14, 17, 18, 19, 21, 27 and 28 emit content only when shouldExecute
                    // is true and skip the group otherwise. Here the dismiss icon gets its content
                    // description from a string resource resolved through the composer.
                    Icons.icon(TextScopeProvider.dismissIcon(), CoroutineRunner.stringOf(R.string.cd_dismiss_message, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Same as kind 13, but with the clear icon and its own description string.
                    Icons.icon(CertScopeProvider.clearIcon(), CoroutineRunner.stringOf(R.string.auth_linkding_client_certificate_clear, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The color is read from the ThemeState the composer supplies for
                    // ThemeKey.key, so the indicator follows the current theme's primary color.
                    // The modifier passes 40 for both size arguments.
                    LoadingIndicator.show(LayoutModifiers.sizeRange(EmptyModifier.INSTANCE, 40.0F, 40.0F), ((ThemeState) composer.consume(ThemeKey.key)).colors.primary, 0.0F, 0, 0.0F, composer, 6, 60);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    PlaceholderContent.render(null, null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    PolicyKind.policyOne.DragHandle(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Unlike kinds 13 and 14, the tint comes from the theme's onSurfaceVariant
                    // color instead of 0L, and the last argument is 4 rather than 12.
                    Icons.icon(CoroutineRunner.advancedSearchIcon(), CoroutineRunner.stringOf(R.string.search_advanced_content_description, composer), null,
                            ((ThemeState) composer.consume(ThemeKey.key)).colors.onSurfaceVariant,
 composer, 0, 4);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue16 = ((Integer) obj2).intValue();
                // Bit 0 is kept in a local here, but the test is the same as in the other
                // skip-only kinds.
                int i15 = intValue16 & 1;
                if (!composer.shouldExecute(i15, (intValue16 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Kinds 27 and 28 differ only in the string resource shown as the field label.
                    InputField.label(CoroutineRunner.stringOf(R.string.tag_filter_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    InputField.label(CoroutineRunner.stringOf(R.string.posts_add_tags, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Covers kind 29 and every other value without its own case.
            default: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }

        // Reached only from kind 8, the one case that breaks; every other case returns inside the
        // switch, so charAt is always assigned here.
        return charAt;
    }
}
