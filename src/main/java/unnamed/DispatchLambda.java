/*
 * Packs five unrelated four-argument callbacks into one QuadFunction, choosing the body by the
 * kind byte fixed at construction and casting target to the type that body needs. Kind 0 loads a
 * Typeface through the holder's loader, kind 1 binds stored arguments to a SQLite query and opens
 * a cursor, kind 2 renders one preview chosen by a type key, kind 3 renders a themed text field,
 * and any other kind renders time stamps for a date. The arguments arrive untyped, so if kind and
 * argument types don't match, the casts throw a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KClass;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class DispatchLambda implements QuadFunction {

    /**
     * Selects the branch in invoke: 0 to 3 have their own cases and every other value, negative
     * ones included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Captured object each branch casts to its own type: FontHolder, RoomQuery, DisplayConfig,
     * String or DateDisplay, in kind order.
     */
    public final Object target;

    public DispatchLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns a Typeface for kind 0, an SQLiteCursor for kind 1 and Unit.INSTANCE for every other
     * kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object typeface;

        switch (kind) {
            case 0:
                FontHolder fontHolder = (FontHolder) this.target;
                FontFamilyKey fontFamilyKey = (FontFamilyKey) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                FontStyle fontStyle = (FontStyle) obj3;
                FontVariation fontVariation = (FontVariation) obj4;
                LoaderRef loaderRef = fontHolder.loader;
                // Style and variation reach the loader as their int values, not as objects.
                int i = fontStyle.value;
                int i2 = fontVariation.value;
                // The holder's loader must be a TypefaceLoader, or this cast throws.
                TypefaceLoader typefaceLoader = (TypefaceLoader) loaderRef;
                TypefaceResult typeface2 = typefaceLoader.getTypeface(
                    fontFamilyKey,
                    fontWeight,
                    i,
                    i2
                );
                // A result that is not a TypefaceHolder is wrapped in a PendingResult linked to
                // the holder's previous pending entry and stored as the new head, so repeated
                // non-holder results build a chain on fontHolder.pending; the Typeface is then
                // read from the wrapper's value.
                if (!(typeface2 instanceof TypefaceHolder)) {
                    PendingResult pendingResult = new PendingResult(typeface2, fontHolder.pending);
                    fontHolder.pending = pendingResult;
                    Object obj5 = pendingResult.value;
                    // getClass throws NullPointerException when the value is null, so a missing
                    // typeface fails here instead of at a later use.
                    obj5.getClass();
                    typeface = (Typeface) obj5;
                } else {
                    // A TypefaceHolder result is used as is and nothing is recorded on the holder.
                    Object obj6 = typeface2.value;
                    obj6.getClass();
                    typeface = (Typeface) obj6;
                }
                return (Typeface) typeface;

            case 1:
                RoomQuery holder = (RoomQuery) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // The binder is built over the same SQLiteQuery that the cursor is later created
                // with; requireNonNull fails at once on a null query.
                SqliteProgramBinder sqliteProgramBinder = new SqliteProgramBinder(
                    Objects.requireNonNull(sQLiteQuery)
                );
                // The payload keeps parallel arrays indexed by bind position, and types[i] decides
                // which array supplies position i.
                BindArgs bindArgs = (BindArgs) holder.payload;
                int length = bindArgs.types.length;
                // The loop starts at 1, so slot 0 of each array is never read and positions 1 to
                // length - 1 are bound; with types {0, 1, 3}, longs[1] is bound at 1 and texts[2]
                // at 2.
                for (int i3 = 1; i3 < length; i3++) {
                    int i4 = bindArgs.types[i3];
                    // Type codes are 1 long, 2 double, 3 text, 4 blob and 5 null; any other code
                    // leaves that position unbound.
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 != 4) {
                                    if (i4 == 5) {
                                        sqliteProgramBinder.bindNullAt(i3);
                                    }
                                } else {
                                    byte[] bArr = bindArgs.blobs[i3];
                                    // A null blob throws here before anything is bound at this
                                    // position; the text branch below checks its string the same
                                    // way.
                                    bArr.getClass();
                                    sqliteProgramBinder.bindBlobAt(i3, bArr);
                                }
                            } else {
                                String str2 = bindArgs.texts[i3];
                                str2.getClass();
                                sqliteProgramBinder.bindTextAt(i3, str2);
                            }
                        } else {
                            sqliteProgramBinder.bindDoubleAt(i3, bindArgs.doubles[i3]);
                        }
                    } else {
                        sqliteProgramBinder.bindLongAt(i3, bindArgs.longs[i3]);
                    }
                }
                // The cursor is created only after the loop has bound every position.
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);

            case 2:
                // Passed only to the PostListContent preview; every other preview gets null
                // arguments.
                DisplayConfig displayConfig = (DisplayConfig) this.target;

                ContentViewport viewport = (ContentViewport) obj;
                final KClass previewAnyKey = (KClass) obj2;
                final ComposerScope composer = (ComposerScope) obj3;
                int i5 = (Integer) obj4;

                // The viewport is only checked for null and is not used further.
                viewport.getClass();
                previewAnyKey.getClass();

                // When bits 16 and 32 (mask 48) are both clear, the key's change state is worked
                // out here and stored as 32 if changed or 16 if not; bit 64 picks changedInstance
                // over changed.
                if ((i5 & 48) == 0) {
                    if ((i5 & 64) == 0) {
                        i5 |= composer.changed(
                            previewAnyKey
                        ) ? 32 : 16;
                    } else {
                        i5 |= composer.changedInstance(
                            previewAnyKey
                        ) ? 32 : 16;
                    }
                }
                // The second argument is false only when (i5 & 145) == 144, that is bits 16 and
                // 128 set with bit 1 clear; for i5 = 0 and an unchanged key, i5 becomes 16, 16 &
                // 145 = 16, and the argument is true.
                if (composer.shouldExecute(
                    i5 & 1,
                    (i5 & 145) != 144
                )) {
                    // The key is compared with equals against keyFor of each state class in turn,
                    // and the first match decides which preview is rendered.
                    TypeKeyRegistry typeDescriptorRegistry = PreviewKeys.REGISTRY;
                    if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            OfflineCopiesState.class
                        )
                    )) {
                        // Each branch wraps its preview in a replaceable group with its own key
                        // and closes it with endReplaceableGroup(false) before invoke returns.
                        composer.startReplaceableGroup(
                            -1855740705
                        );
                        // Previews get null for their leading arguments and 0 as the trailing int,
                        // with the composer passed through.
                        ErrorContentPreview.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            PostListContent.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855739036
                        );
                        // The only branch that passes displayConfig, in the sixth slot just before
                        // the composer.
                        PostListScreens.ScreenDependencies(
                            null,
                            null,
                            null,
                            null,
                            null,
                            displayConfig,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            ContentState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855736182
                        );
                        PreviewStubs.preview(
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            TagEditorState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855734262
                        );
                        SearchPreviews.render(
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            NoData.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855732313
                        );
                        // NoData and WrappedState make the same Placeholders.render call, each
                        // under its own group key.
                        Placeholders.render(
                            0,
                            null,
                            composer,
                            null,
                            null
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            WrappedState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855730425
                        );
                        // Same call as the NoData branch above.
                        Placeholders.render(
                            0,
                            null,
                            composer,
                            null,
                            null
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            TypedNode.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855728574
                        );
                        FooterPreviews.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            SavedTagState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855726713
                        );
                        PreviewStubs.previewWithState(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            NotesState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855724829
                        );
                        CssEscaper.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            Sheet.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855723002
                        );
                        IconPreviews.render(
                            null,
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            ExpandedContent.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855720918
                        );
                        PreviewStubs.previewBanner(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            OfflineCopyDetailContent.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855718644
                        );
                        Column.render(
                            null,
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            Placeholder.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855716469
                        );
                        ChipPreviews.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            ExpandedState.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855714166
                        );
                        // ExpandedState reuses the same PreviewStubs.preview call as ContentState.
                        PreviewStubs.preview(
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            Chip.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855711958
                        );
                        ReflectionHelpers.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else if (previewAnyKey.equals(
                        typeDescriptorRegistry.keyFor(
                            Badge.class
                        )
                    )) {
                        composer.startReplaceableGroup(
                            -1855709750
                        );
                        SlotRenderer.render(
                            null,
                            null,
                            composer,
                            0
                        );
                        composer.endReplaceableGroup(false);
                    } else {
                        // An unmatched key opens and closes an empty group, so nothing is drawn,
                        // but the start and end calls stay paired as in the matched branches.
                        composer.startReplaceableGroup(
                            -1692395377
                        );
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    // When shouldExecute returns false, the whole group is skipped and no preview
                    // is rendered.
                    composer.skipToGroupEnd();
                }

                // Every composable branch returns Unit; only kinds 0 and 1 return a value.
                return Unit.INSTANCE;

            case 3:
                // In this branch the captured target is the text that the input field shows.
                String text = (String) this.target;
                final ThemeHolder AddThemedTextField = (ThemeHolder) obj;
                ((Integer) obj2).getClass();
                final ComposerScope textComposer = (ComposerScope) obj3;
                final int i8 = (Integer) obj4;
                // The theme holder is only checked for null and is not used further.
                AddThemedTextField.getClass();

                // The flag argument is false only when (i8 & 129) == 128, bit 128 set and bit 1
                // clear.
                if (textComposer.shouldExecute(i8 & 1, (i8 & 129) != 128 ? true : false)) {
                    // The base modifier fills weight 1f, then withPadding receives 8f in its
                    // fourth float slot and 7 as its trailing int.
                    Modifier3 fillMaxWidth = FormPaddings.withPadding(
                        LayoutModifiers.fillWeight(EmptyModifier.INSTANCE, 1f),
                        0f,
                        0f,
                        0f,
                        8f,
                        7
                    );
                    // The theme state is read three times through this key, giving primary for the
                    // background, secondary for the text colour and typography.surface for the
                    // style.
                    LocalKey AddInputField = ThemeKey.key;
                    // Zeros, nulls and false fill the optional slots; the composer and the three
                    // trailing ints come last.
                    InputField.render(
                        text,
                        UiElements.background(
                            fillMaxWidth,
                            ((ThemeState) textComposer.consume(AddInputField)).colors.primary,
                            ThemeDefaults.DEFAULT_TINT
                        ),
                        ((ThemeState) textComposer.consume(AddInputField)).colors.secondary,
                        0L,
                        null,
                        null,
                        0L,
                        new TextAlignment(
                            3
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((ThemeState) textComposer.consume(AddInputField)).typography.surface,
                        textComposer,
                        0,
                        0,
                        130040
                    );
                } else {
                    textComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                // Default branch, taken for every kind outside 0 to 3.
                DateDisplay timeStamps = (DateDisplay) this.target;
                DateValue dateKey = (DateValue) obj;
                Modifier3 gesturesEnabled = (Modifier3) obj2;
                ComposerScope animatable = (ComposerScope) obj3;
                int i10 = (Integer) obj4;
                // Date and modifier are checked for null before their change bits are computed.
                dateKey.getClass();
                gesturesEnabled.getClass();

                // Bits 2 and 4 (mask 6) record the date's change state and bits 16 and 32 (mask
                // 48) the modifier's; each is computed only if the caller left both of its bits
                // clear.
                if ((i10 & 6) == 0) {
                    i10 |= animatable.changed(dateKey) ? 4 : 2;
                }
                if ((i10 & 48) == 0) {
                    i10 |= animatable.changed(gesturesEnabled) ? 32 : 16;
                }
                // Flag argument false only when (i10 & 147) == 146, that is bits 2, 16 and 128 set
                // with bit 1 clear.
                if (animatable.shouldExecute(
                    i10 & 1,
                    (i10 & 147) != 146
                )) {
                    // The last argument keeps the date's bits 1 to 3 (mask 14) and moves the
                    // modifier's bits 4 to 6 up by three to 7 to 9 (mask 896), matching its third
                    // parameter slot; for i10 = 18 that gives (144 & 896) | (18 & 14) = 128 | 2 =
                    // 130.
                    TimeStampsRenderer.render(
                        dateKey,
                        timeStamps,
                        gesturesEnabled,
                        animatable,
                        ((i10 << 3) & 896) | (i10 & 14)
                    );
                } else {
                    // Skips rendering when shouldExecute returns false.
                    animatable.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
