/*
 * Implements a two-argument Kotlin function whose body is picked at call time by a byte tag, so
 * one class serves many callbacks. These include Compose content blocks, state savers, sheet
 * anchor calculation, window-insets ruler placement, snapshot observers and small string and
 * number transforms. Each instance holds a tag and a receiver object. invoke switches on the tag,
 * casts the receiver and both arguments to the types that case expects, and returns that case's
 * result, often Unit. Most composable cases share one pattern: skip when the composer allows it,
 * otherwise read and update remembered slots in a fixed sequence and call renderers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.JvmClassMappingKt;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import com.fibelatti.pinboard.R;
import com.fibelatti.pinboard.features.main.MainComposeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds several lambda bodies in one class; {@link #kind} selects which body {@link #invoke(Object, Object)} runs
 * against {@link #target}.
 */
public final class LambdaDispatcher
		implements Function2 {

	/**
	 * Tag read on every invoke. Values 0 to 28 select a listed case; any other value falls through
	 * to the state-saver default.
	 */
	public final byte kind;

	/**
	 * Receiver fixed at construction. Each case casts it to its own type, so pairing a tag with a
	 * receiver of the wrong type throws ClassCastException on the first call.
	 */
	public final Object target;

	/**
	 * Arguments have no fixed type and are cast per case, so callers must pass the pair the chosen
	 * case expects. Composable cases take a composer and an Int of changed flags. Saver cases take
	 * a save scope and a value. Observer cases take a changed set and a snapshot.
	 */
	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
			case 0: {
				NoteDetails details = (NoteDetails) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				// Skip test used by the composable cases. It gets the low flag bit and whether the
				// two low bits differ from 2; for i = 2 that is 0 and false. When it returns
				// false, the group is skipped with skipToGroupEnd instead of being emitted again.
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					// The column spans the full width with 16 of padding on every side, and its
					// children are stacked from the top with 4 of spacing between them.
					Modifier3 modifier = LayoutModifiers.paddingAll(LayoutModifiers.fillHorizontal, 16f);
					VerticalAlign topAlignment = LayoutHelper.verticalTop;
					AlignmentWrapper alignment = new AlignmentWrapper(topAlignment, (byte) 2);
					ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(4f, false, alignment), LayoutHelper.horizontalStart, composer, 6);
					// The key hash, the locals and the materialized modifier are gathered before
					// startNode so the setters below can write them into the node.
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					LocalsMap locals = composer.currentLocals();
					Modifier3 materialized = ComposeEffects.materializeModifier(composer, modifier);
					// getClass() here and in later cases acts only as a null check: it throws
					// NullPointerException on null and has no other effect.
					NodeConstructors.DEFAULT.getClass();
					NodeConstructor constructor = NodeConstructors.DEFAULT;
					composer.startNode();
					// A node is constructed only while inserting; on recomposition the existing
					// node is reused and the setters below update it in place.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
					NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
					NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashCode);
					NodeUpdater.finishKeyHash(composer);
					NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
					String text = details.text;
					String updatedAt = details.updatedAt;
					String savedAt = details.savedAt;
					InputField.render(text, null, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).body, composer, 0, 0, 131066);
					// The saved caption appears only for a non-empty savedAt. Both branches open a
					// replace group with its own key, so the group structure is defined whichever
					// branch runs.
					if (savedAt.length() > 0) {
						composer.startReplaceGroup(136150543);
						String savedText = StringResources.resolve(R.string.notes_saved_at, new Object[]{savedAt}, composer);
						InputField.render(savedText, null, AppTheme.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).caption, composer, 0, 0, 131066);
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(136427311);
						composer.endGroup(false);
					}
					// The updated caption is suppressed when it repeats savedAt. With savedAt "x"
					// and updatedAt "x", only the saved line appears. With savedAt "" and
					// updatedAt "y", only the updated line appears.
					if (updatedAt.length() > 0 && !updatedAt.equals(savedAt)) {
						composer.startReplaceGroup(136539469);
						String updatedText = StringResources.resolve(R.string.notes_updated_at, new Object[]{updatedAt}, composer);
						InputField.render(updatedText, null, AppTheme.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).caption, composer, 0, 0, 131066);
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(136818159);
						composer.endGroup(false);
					}
					// Closes the node group opened by startNode; both inner replace groups are
					// already closed at this point.
					composer.endGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				ScreenContent content = (ScreenContent) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					content.render(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				SheetController controller = (SheetController) target;
				float floatValue = (Float) p0;
				float floatValue2 = (Float) p1;
				// Starts a DragSettleTask carrying both floats in the controller's scope and
				// returns true at once, without waiting for the task to finish.
				CertScopeProvider.launch(controller.scope(), null, null, new DragSettleTask(controller, floatValue, floatValue2, null), 3);
				return true;
			}
			case 3: {
				LinkdingAuthViewModel viewModel = (LinkdingAuthViewModel) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				// Each remembered action below is rebuilt only when the view model instance
				// changed or its slot still holds the empty marker, so recompositions reuse the
				// same lambda objects. Keep the sequence of reads and writes the same between
				// compositions, because each read takes the next stored slot.
				EmptyMarker empty = SlotMarkers.empty;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					ValueState collectState = StateUtils.collectAsState(viewModel.getSettingsFlow(), composer);
					LinkOpener opener = (LinkOpener) composer.consume(AndroidLocals.URI_HANDLER);
					LinkdingAuthState value = (LinkdingAuthState) collectState.getValue();
					boolean action7Changed = composer.changedInstance(viewModel);
					Object action7Slot = composer.rememberedValue();
					if (action7Changed || action7Slot == empty) {
						action7Slot = new AuthAction(viewModel, (byte) 7);
						composer.updateRememberedValue(action7Slot);
					}
					Function0 authAction7 = (Function0) action7Slot;
					boolean action0Changed = composer.changedInstance(viewModel);
					Object action0Slot = composer.rememberedValue();
					if (action0Changed || action0Slot == empty) {
						action0Slot = new AuthAction(viewModel, (byte) 0);
						composer.updateRememberedValue(action0Slot);
					}
					Function0 authAction0 = (Function0) action0Slot;
					boolean action1Changed = composer.changedInstance(viewModel);
					Object action1Slot = composer.rememberedValue();
					if (action1Changed || action1Slot == empty) {
						action1Slot = new AuthAction(viewModel, (byte) 1);
						composer.updateRememberedValue(action1Slot);
					}
					Function2 authAction1 = (Function2) action1Slot;
					boolean action2Changed = composer.changedInstance(viewModel);
					Object action2Slot = composer.rememberedValue();
					if (action2Changed || action2Slot == empty) {
						action2Slot = new AuthAction(viewModel, (byte) 2);
						composer.updateRememberedValue(action2Slot);
					}
					Function0 authAction2 = (Function0) action2Slot;
					boolean action3Changed = composer.changedInstance(viewModel);
					Object action3Slot = composer.rememberedValue();
					if (action3Changed || action3Slot == empty) {
						action3Slot = new AuthAction(viewModel, (byte) 3);
						composer.updateRememberedValue(action3Slot);
					}
					Function0 authAction3 = (Function0) action3Slot;
					boolean action4Changed = composer.changedInstance(viewModel);
					Object action4Slot = composer.rememberedValue();
					if (action4Changed || action4Slot == empty) {
						action4Slot = new AuthAction(viewModel, (byte) 4);
						composer.updateRememberedValue(action4Slot);
					}
					Function0 authAction4 = (Function0) action4Slot;
					// The open action captures the link opener, the collected state and the view
					// model, so a change in any one of them rebuilds it. The checks are joined
					// with | rather than ||, so every changed call is evaluated.
					boolean openChanged = composer.changedInstance(opener) | composer.changed(collectState) | composer.changedInstance(viewModel);
					Object openSlot = composer.rememberedValue();
					if (openChanged || openSlot == empty) {
						openSlot = new ThreeArgAction(opener, viewModel, collectState, (byte) 0);
						composer.updateRememberedValue(openSlot);
					}
					Function0 openAction = (Function0) openSlot;
					boolean aliasChanged = composer.changedInstance(viewModel);
					Object aliasSlot = composer.rememberedValue();
					if (aliasChanged || aliasSlot == empty) {
						// Bound function reference to setClientCertAlias, handed on as the
						// one-argument alias callback.
						aliasSlot = new UnaryMethodRef(1, viewModel, LinkdingAuthViewModel.class, "setClientCertAlias", "setClientCertAlias(Ljava/lang/String;)V", 0, (byte) 3);
						composer.updateRememberedValue(aliasSlot);
					}
					Function1 aliasSetter = (Function1) (FunctionReferenceImpl) aliasSlot;
					boolean action5Changed = composer.changedInstance(viewModel);
					Object action5Slot = composer.rememberedValue();
					if (action5Changed || action5Slot == empty) {
						action5Slot = new AuthAction(viewModel, (byte) 5);
						composer.updateRememberedValue(action5Slot);
					}
					Function0 authAction5 = (Function0) action5Slot;
					boolean action6Changed = composer.changedInstance(viewModel);
					Object action6Slot = composer.rememberedValue();
					if (action6Changed || action6Slot == empty) {
						action6Slot = new AuthAction(viewModel, (byte) 6);
						composer.updateRememberedValue(action6Slot);
					}
					Function0 authAction6 = (Function0) action6Slot;
					Modifier3 root = EmptyModifier.INSTANCE;
					WeakHashMap holders = InsetsHolder.cache;
					InsetsValue systemBars = InsetsHolder.current(composer).systemBars;
					// Content is padded by the system bar insets with flag value 0xf | 0x20, which
					// is 47. The auth state value is read once per composition and passed along
					// with every callback.
					AuthContent.render(value, authAction7, authAction0, authAction1, authAction2, authAction3, authAction4, openAction, aliasSetter, authAction5, authAction6, ModifierOps.withInsets(root, new InsetsPadding(systemBars, 0xf | 0x20)), composer, 0, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				ComposeViewHost host = (ComposeViewHost) target;
				RulerPlacement placement = (RulerPlacement) p0;
				RulerRequest request = (RulerRequest) p1;
				// The ruler cache is created on first use and stored on the host so later calls
				// reuse it. requireNonNull throws NullPointerException if the view has no insets
				// watcher yet.
				InsetsRulerCache rulerCache = host.cache;
				if (rulerCache == null) {
					rulerCache = new InsetsRulerCache(Objects.requireNonNull(host.view.getInsetsWatcher()));
					host.cache = rulerCache;
				}
				// EMPTY is the rectangle placed when a cutout-based match finds no cutout. It is
				// replaced by the cutout's insets when a cutout exists.
				InsetsRect fallback = InsetsRect.EMPTY;
				InsetsState state = rulerCache.state;
				RulerTable table = InsetsRulerCache.rulers;
				int[] keys = table.keys;
				Object[] values = table.values;
				long[] metadata = table.metadata;
				int lastGroup = metadata.length - 2;
				// Three labeled blocks route the outcome. break done leaves without placing
				// rulers. break applyFallback places matchedRulers with the current fallback.
				// break applyCutout first sets fallback to the cutout's insets, then places
				// matchedRulers.
				done: {
					EdgeRulers matchedRulers;
					applyFallback: {
						DisplayCutoutInfo cutout;
						applyCutout: {
							// Walks the occupied slots of the table, eight control bytes per group.
							if (lastGroup >= 0) {
								int group = 0;
								while (true) {
									long word = metadata[group];
									if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
										// Gives 8 slots for every group before the last and 7 for
										// the last, because ~(group - lastGroup) is negative only
										// when group equals lastGroup. With lastGroup = 1, group 0
										// scans 8 slots and group 1 scans 7, and the slots != 8
										// check then ends the scan. A metadata array of length 1
										// gives lastGroup -1, so the scan is skipped.
										int slots = 8 - (~(group - lastGroup) >>> 31);
										for (int slot = 0; slot < slots; slot++) {
											// A control byte under 128 marks a full slot. The word
											// is shifted right by 8 after each slot to expose the
											// next byte.
											if ((word & 0xffL) < 128L) {
												int index = (group << 3) + slot;
												int typeKey = keys[index];
												InsetsType type = (InsetsType) values[index];
												// For each type, the rulers are tried in this order:
												// current, maximum, then the primary and secondary
												// lookups by type key. The first type with any match
												// ends the scan.
												if (InsetsRulerCache.matches(request, ((InsetsTypeImpl) type).currentRulers)) {
													matchedRulers = ((InsetsTypeImpl) type).currentRulers;
													InsetsType.registry.getClass();
													// Cutout type with matching current rulers: no
													// snapshot places nothing, a snapshot without a
													// cutout places the EMPTY fallback, otherwise the
													// cutout's own insets are placed.
													if (type == InsetsTypes.cutoutType) {
														InsetsSnapshot snapshot = state.current();
														if (snapshot != null) {
															cutout = snapshot.insets.cutout();
															if (cutout != null) {
																break applyCutout;
															}
															break applyFallback;
														}
														break done;
													}
													// Other types take the visible insets for their key
													// and place nothing when either the snapshot or
													// those insets are absent.
													InsetsSnapshot snapshot = state.current();
													InsetsRect visible;
													if (snapshot != null) {
														visible = snapshot.insets.visibleInsets(typeKey);
													} else {
														visible = null;
													}
													if (visible != null) {
														InsetsRulerCache.apply(placement, matchedRulers, visible);
													}
													break done;
												}
												EdgeRulers candidate = ((InsetsTypeImpl) type).maximumRulers;
												InsetsRect insets;
												DisplayCutoutInfo typeCutout;
												// Maximum rulers: the cutout type places the
												// cutout's insets or EMPTY. The excluded type and a
												// missing snapshot place nothing. Any other type
												// places its maximum insets for the key, if present.
												if (InsetsRulerCache.matches(request, candidate)) {
													InsetsType.registry.getClass();
													if (type == InsetsTypes.cutoutType) {
														InsetsSnapshot snapshot = state.current();
														if (snapshot == null) {
															break done;
														}
														typeCutout = snapshot.insets.cutout();
														if (typeCutout != null) {
															fallback = typeCutout.insets();
														}
														InsetsRulerCache.apply(placement, candidate, fallback);
														break done;
													}
													InsetsSnapshot snapshot;
													if (type != InsetsTypes.excludedType && (snapshot = state.current()) != null) {
														insets = snapshot.insets.maxInsets(typeKey);
													} else {
														insets = null;
													}
													if (insets == null) {
														break done;
													}
													InsetsRulerCache.apply(placement, candidate, insets);
													break done;
												}
												// A key of -1 is never looked up in the primary or
												// secondary ruler maps.
												if (typeKey != -1) {
													candidate = (EdgeRulers) InsetsRulerCache.primaryRulers.lookup(typeKey);
													if (candidate != null) {
														if (InsetsRulerCache.matches(request, candidate)) {
															InsetsType.registry.getClass();
															if (type == InsetsTypes.cutoutType) {
																InsetsSnapshot snapshot = state.current();
																if (snapshot == null) {
																	break done;
																}
																typeCutout = snapshot.insets.cutout();
																if (typeCutout != null) {
																	fallback = typeCutout.insets();
																}
																InsetsRulerCache.apply(placement, candidate, fallback);
																break done;
															}
															// Primary rulers take the starting insets of the
															// running transition for this key. With no
															// transition, nothing is placed.
															InsetsTransition animation = (InsetsTransition) state.animationFor(typeKey).getValue();
															if (animation != null) {
																insets = animation.fromInsets;
															} else {
																insets = null;
															}
															if (insets == null) {
																break done;
															}
															InsetsRulerCache.apply(placement, candidate, insets);
															break done;
														}
														// Secondary rulers are tried only when a primary
														// entry exists but did not match. They take the
														// transition's target insets instead of its starting
														// insets.
														candidate = (EdgeRulers) InsetsRulerCache.secondaryRulers.lookup(typeKey);
														if (candidate != null && InsetsRulerCache.matches(request, candidate)) {
															InsetsType.registry.getClass();
															if (type == InsetsTypes.cutoutType) {
																InsetsSnapshot snapshot = state.current();
																if (snapshot == null) {
																	break done;
																}
																typeCutout = snapshot.insets.cutout();
																if (typeCutout != null) {
																	fallback = typeCutout.insets();
																}
																InsetsRulerCache.apply(placement, candidate, fallback);
																break done;
															}
															InsetsTransition animation = (InsetsTransition) state.animationFor(typeKey).getValue();
															if (animation != null) {
																insets = animation.toInsets;
															} else {
																insets = null;
															}
															if (insets == null) {
																break done;
															}
															InsetsRulerCache.apply(placement, candidate, insets);
															break done;
														}
													}
												}
											}
											word >>= 8;
										}
										if (slots != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
							// Reached when no table entry matched. The cutout type is then checked
							// directly: its current rulers first, then its maximum rulers, then
							// each per-rectangle ruler set.
							InsetsType.registry.getClass();
							InsetsTypeImpl cutoutType = InsetsTypes.cutoutType;
							if (!InsetsRulerCache.matches(request, cutoutType.currentRulers)) {
								EdgeRulers maxCutoutRulers = cutoutType.maximumRulers;
								if (InsetsRulerCache.matches(request, maxCutoutRulers)) {
									InsetsSnapshot snapshot = state.current();
									if (snapshot != null) {
										DisplayCutoutInfo info = snapshot.insets.cutout();
										InsetsRulerCache.apply(placement, maxCutoutRulers, info != null ? info.insets() : fallback);
									}
									break done;
								}
								// Per-rectangle rulers pair by position: the n-th entry of
								// cutoutRulers takes the n-th bounding rect, so with two rects a
								// match on the third set places nothing. Bounding rects are read
								// only on API 28 and later; older releases get an empty list.
								EdgeRulers[] cutoutRulers = InsetsRulerCache.cutoutRulers;
								int rectIndex = 0;
								for (EdgeRulers edge : cutoutRulers) {
									int nextIndex = rectIndex + 1;
									if (InsetsRulerCache.matches(request, edge)) {
										InsetsSnapshot snapshot = state.current();
										if (snapshot != null) {
											DisplayCutoutInfo info = snapshot.insets.cutout();
											if (info != null) {
												List rects;
												if (Build.VERSION.SDK_INT >= 28) {
													rects = CutoutCompat.boundingRects(info.cutout);
												} else {
													rects = Collections.EMPTY_LIST;
												}
												if (rectIndex < rects.size()) {
													Rect rect = (Rect) rects.get(rectIndex);
													placement.provide(edge.leftRuler(), rect.left);
													placement.provide(edge.topRuler(), rect.top);
													placement.provide(edge.rightRuler(), rect.right);
													placement.provide(edge.bottomRuler(), rect.bottom);
												}
											}
										}
										// Only the first matching ruler set is handled, even when
										// its index has no rect.
										break;
									}
									rectIndex = nextIndex;
								}
								break done;
							}
							// Current cutout rulers matched: a missing snapshot places nothing, a
							// missing cutout places EMPTY through applyFallback, and otherwise
							// applyCutout uses the cutout's insets.
							matchedRulers = cutoutType.currentRulers;
							InsetsSnapshot snapshot = state.current();
							if (snapshot == null) {
								break done;
							}
							cutout = snapshot.insets.cutout();
							if (cutout == null) {
								break applyFallback;
							}
						}
						fallback = cutout.insets();
					}
					InsetsRulerCache.apply(placement, matchedRulers, fallback);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				RectComparator comparator = (RectComparator) target;
				RectF rectF = (RectF) p0;
				RectF rectF2 = (RectF) p1;
				BoxRect firstBox = RectConversions.toBox(rectF);
				BoxRect secondBox = RectConversions.toBox(rectF2);
				boolean result;
				// Mode 6 asks whether the two boxes overlap. Any other mode asks whether the
				// second box contains the first box's center, so the result depends on argument
				// order.
				switch (comparator.mode) {
					case 6: {
						result = firstBox.overlaps(secondBox);
						break;
					}
					default: {
						result = secondBox.contains(firstBox.center());
						break;
					}
				}
				return result;
			}
			case 6: {
				SheetValue targetValue = SheetValue.Expanded;
				SheetAnchorSpec anchors = (SheetAnchorSpec) target;
				AnchoredDraggable draggable = anchors.draggable;
				PackedSize layoutSize = (PackedSize) p0;
				float maxHeight = ConstraintsUtils.maxHeight((Long) p1);
				// Content height is the low 32 bits of the packed size, read as an int and then
				// widened to float.
				float height = (int) (layoutSize.value & 0xffffffffL);
				AnchorsBuilder builder = new AnchorsBuilder();
				SheetValue hidden = SheetValue.Hidden;
				// Hidden is always added and sits at the full available height.
				builder.addValue(hidden, maxHeight);
				Set allowed = anchors.allowedValues;
				SheetValue partial = SheetValue.PartiallyExpanded;
				boolean contains = allowed.contains(partial);
				boolean fitsContent = anchors.partialFitsContent;
				// A partial anchor exists only when it is allowed and either the sheet fits its
				// content or the content is taller than half the space. With maxHeight 1000:
				// height 300 with fitsContent gives 1000 - min(500, 300) = 700; height 800 without
				// fitsContent gives 500; height 300 without fitsContent adds no partial anchor.
				if (contains && (fitsContent || height > maxHeight / 2.0f)) {
					float half = maxHeight / 2.0f;
					builder.addValue(partial, maxHeight - (fitsContent ? Math.min(half, height) : half));
				}
				// Zero-height content gets no expanded anchor. Otherwise the anchor is maxHeight -
				// height clamped at 0, so content taller than the space is pinned at 0.
				if (height != 0.0f) {
					builder.addValue(targetValue, Math.max(0.0f, maxHeight - height));
				}
				ArrayList keys = (ArrayList) builder.getTarget();
				float[] positions = (float[]) builder.getExtra();
				int size = keys.size();
				positions.getClass();
				// The builder's position array can be longer than its key list. It is size-checked
				// and trimmed so positions line up one-to-one with keys.
				UiHelpers.checkSize(size, positions.length);
				float[] copyOfRange = Arrays.copyOfRange(positions, 0, size);
				copyOfRange.getClass();
				AnchorSet anchorSet = new AnchorSet(keys, copyOfRange);
				// The new target depends on the ordinal of the draggable's current value. 0 always
				// maps to Hidden. 1 keeps Expanded if the new set has it. 2 follows the rule
				// below. Any other ordinal is reported through Errors.failUnexpected and yields
				// null.
				int ordinal = ((SheetValue) ((MutableState) draggable.currentValue).getValue()).ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							Errors.failUnexpected();
							return null;
						}
						AnchorSet previous;
						// For ordinal 2, Expanded is kept only when all of these hold: the sheet
						// fits its content, the previous anchors put Partial and Expanded at the
						// same position, and the new set has Expanded. Otherwise Partial is
						// preferred, then Expanded, then Hidden.
						if (!fitsContent || !(previous = draggable.anchors()).has(partial) || !previous.has(targetValue) || previous.positionOf(partial) != previous.positionOf(targetValue)
								|| !anchorSet.has(targetValue)) {
							if (anchorSet.has(partial)) {
								targetValue = partial;
							} else if (!anchorSet.has(targetValue)) {
								targetValue = hidden;
							}
						}
					} else if (!anchorSet.has(targetValue)) {
						targetValue = hidden;
					}
				} else {
					targetValue = hidden;
				}
				return new AnchorResult(anchorSet, targetValue);
			}
			case 7: {
				Modifier3 modifier = (Modifier3) target;
				// Re-invokes the modifier content with updateChangedFlags(1); p1 is not read.
				ModifierContent.render(modifier, (ComposerScope) p0, CoroutineUtilsKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 8: {
				ScreenContent content = (ScreenContent) target;
				// Same body as cases 10, 12, 15, 22 and 27: re-renders the content with
				// updateChangedFlags(1) and ignores p1.
				content.render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 9: {
				ComposerScope composer = (ComposerScope) target;
				Modifier3 accumulated = (Modifier3) p0;
				Modifier3 element = (TagItem) p1;
				// Factory elements are expanded by invoking the factory with an empty modifier,
				// this composer and 0, and the result is itself materialized. The arity check
				// throws ClassCastException if the factory is not a three-argument function. Other
				// elements are appended unchanged.
				if (element instanceof FactoryModifier) {
					Function3 factory = ((FactoryModifier) element).factory;
					TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
					element = ComposeEffects.materializeModifier(composer, (Modifier3) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
				}
				return accumulated.then(element);
			}
			case 10: {
				((ScreenContent) target).render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 11: {
				LabelProvider provider = (LabelProvider) target;
				ComposerScope composer = (ComposerScope) p0;
				// Opens and closes a replace group around the read, then returns the provider's
				// label.
				composer.startReplaceGroup(666084174);
				String str = provider.label;
				composer.endGroup(false);
				return str;
			}
			case 12: {
				ScreenContent content = (ScreenContent) target;
				content.render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 13: {
				RegexFilter filter = (RegexFilter) target;
				CharSequence charSequence = (CharSequence) p0;
				CharSequence charSequence2 = (CharSequence) p1;
				// Both arguments are null-checked, but only the second is filtered. Every match of
				// the pattern is deleted, so a pattern matching digits would turn "a1b2" into
				// "ab".
				charSequence.getClass();
				charSequence2.getClass();
				String replaceAll = filter.pattern.matcher(charSequence2).replaceAll("");
				replaceAll.getClass();
				return replaceAll;
			}
			case 14: {
				Function2 lambda = (Function2) target;
				Object scope = p0;
				Integer num = (Integer) p1;
				num.getClass();
				scope.getClass();
				// The wrapped lambda's result is clamped to be non-negative: -5 becomes 0 and 7
				// stays 7.
				return Math.max(((Number) lambda.invoke(scope, num)).longValue(), 0L);
			}
			case 15: {
				ScreenContent content = (ScreenContent) target;
				content.render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 16: {
				ValueSerializer serializer = (ValueSerializer) target;
				((SaveScope) p0).getClass();
				Object encoded = p1 != null ? Json.Default.encodeToString((ValueSerializer) serializer, p1) : null;
				return encoded;
			}
			case 17: {
				ThemeHolder holder = (ThemeHolder) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					// Reads the theme state on every run, so the content follows the current theme
					// value.
					ThemedContent.render(((ThemeValue) holder.themeState.getValue()).value, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 18: {
				Function2 saver = (Function2) target;
				SaveScope scope = (SaveScope) p0;
				// The wrapped saver produces a list, and each non-null item must pass the scope's
				// registry check; with no registry, every item passes. A failing item throws
				// IllegalArgumentException naming its index, such as "item at index 2 can't be
				// saved". An empty list saves as null; a non-empty one is copied into a new
				// ArrayList.
				List list = (List) saver.invoke(scope, p1);
				int size2 = list.size();
				for (int i = 0; i < size2; i++) {
					Object obj = list.get(i);
					if (obj != null) {
						SaveRegistry registry = scope.target;
						if (!(registry != null ? registry.canBeSaved(obj) : true)) {
							throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj).toString());
						}
					}
				}
				return !list.isEmpty() ? new ArrayList(list) : null;
			}
			case 19: {
				GestureHandler handler = (GestureHandler) target;
				PointerInputChange change = (PointerInputChange) p0;
				// Only the packed drag offset is forwarded to the handler; the pointer change is
				// not consulted.
				handler.onDrag(((PackedOffset) p1).packed);
				return Unit.INSTANCE;
			}
			case 20: {
				MainComposeActivity activity = (MainComposeActivity) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				ActivityCompanion companion = MainComposeActivity.companion;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					// Supplies the activity's host state under ViewModelKeys.key to the main
					// content.
					ComposerScope.provide(ViewModelKeys.key.provides(activity.hostState), OfflineListScreen.mainContent, composer, 56);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 21: {
				FloatingButton config = (FloatingButton) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					VectorIcon icon = config.icon;
					// The click action has no inputs, so it is created only while the slot is
					// empty and kept for every later composition.
					Object clickSlot = composer.rememberedValue();
					if (clickSlot == SlotMarkers.empty) {
						clickSlot = new SimpleAction((byte) 4);
						composer.updateRememberedValue(clickSlot);
					}
					IconButtonRenderer.render(icon, null, (Function1) clickSlot, null, "Fab_Icon", null, ComposeDefaults.iconTint, composer, 1597824, 42);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 22: {
				ScreenContent content = (ScreenContent) target;
				content.render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 23: {
				ObserverRegistry registry = (ObserverRegistry) target;
				Set set = (Set) p0;
				Snapshot selectionEvent = (Snapshot) p1;
				ResultRef result = new ResultRef();
				// Runs under the registry's monitor. Every full slot of the scope set is fed to
				// the visitor, which may gather waiters into result. Those waiters are resumed
				// before the lock is released.
				synchronized (registry.kind) {
					ScopeSet scopes = registry.target;
					ChangeVisitor visitor = new ChangeVisitor(set, registry, result, (byte) 17);
					TypeIntrinsics.beforeCheckcastToFunctionOfArity(visitor, 1);
					Object[] elements = scopes.elements;
					long[] metadata = scopes.metadata;
					int lastGroup = metadata.length - 2;
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long word = metadata[group];
							if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
								int slots = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slots; slot++) {
									if ((word & 0xffL) < 128L) {
										visitor.visit(elements[(group << 3) + slot]);
									}
									word >>= 8;
								}
								if (slots != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// result.target stays null when no visit stored waiters, and then nothing is
					// resumed.
					List waiters = (List) result.target;
					if (waiters != null) {
						int size3 = waiters.size();
						for (int i = 0; i < size3; i++) {
							((Waiter) waiters.get(i)).resume(Unit.INSTANCE);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 24: {
				VectorIcon icon = (VectorIcon) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					// The icon is fixed at 24 by 24.
					Icons.icon(icon, null, LayoutModifiers.sizeRange(EmptyModifier.INSTANCE, 24f, 24f), 0L, composer, 432, 8);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 25: {
				ScreenViewModel viewModel = (ScreenViewModel) target;
				ComposerScope composer = (ComposerScope) p0;
				final int i = (Integer) p1;
				Unit unit = Unit.INSTANCE;
				EmptyMarker empty = SlotMarkers.empty;
				if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
					ValueState uiState = StateUtils.collectAsState(viewModel.stateFlow(), composer);
					// Nothing is rendered unless the state data is an ErrorListState.
					ErrorListState errorState = (ErrorListState) TypeCasts.safeCast(((UiState) uiState.getValue()).data, JvmClassMappingKt.getKotlinClass(ErrorListState.class));
					if (errorState != null) {
						// The error channel is collected whenever error-list data is present. The
						// dialog receives a reference to errorHandled so it can clear the error.
						Throwable error = (Throwable) StateUtils.collectAsState(viewModel.resultChannel, composer).getValue();
						boolean handledChanged = composer.changedInstance(viewModel);
						Object handledSlot = composer.rememberedValue();
						if (handledChanged || handledSlot == empty) {
							handledSlot = new NullaryMethodRef(0, viewModel, CoroutineViewModel.class, "errorHandled", "errorHandled()V", 0, (byte) 21);
							composer.updateRememberedValue(handledSlot);
						}
						ErrorList.errorDialog(error, (Function0) (FunctionReferenceImpl) handledSlot, null, composer, 0, 4);
						// While loading, a spinner replaces the list; each branch uses its own
						// replace group key.
						if (errorState.loading) {
							composer.startReplaceGroup(-888522460);
							LoadingIndicator.render(null, 0.0f, 0L, composer, 0, 7);
							composer.endGroup(false);
						} else {
							composer.startReplaceGroup(-888452803);
							List items = errorState.items;
							// The item action captures both the view model and the state, so it is
							// rebuilt when either instance changes.
							boolean itemChanged = composer.changedInstance(viewModel) | composer.changedInstance(errorState);
							Object itemSlot = composer.rememberedValue();
							if (itemChanged || itemSlot == empty) {
								itemSlot = new PairCallback(viewModel, errorState, (byte) 4);
								composer.updateRememberedValue(itemSlot);
							}
							Function1 itemAction = (Function1) itemSlot;
							boolean refreshChanged = composer.changedInstance(viewModel);
							Object refreshSlot = composer.rememberedValue();
							if (refreshChanged || refreshSlot == empty) {
								refreshSlot = new SingleCallback(viewModel, (byte) 17);
								composer.updateRememberedValue(refreshSlot);
							}
							Function0 refreshAction = (Function0) refreshSlot;
							boolean entryChanged = composer.changedInstance(viewModel);
							Object entrySlot = composer.rememberedValue();
							if (entryChanged || entrySlot == empty) {
								entrySlot = new ItemCallback(viewModel, (byte) 24);
								composer.updateRememberedValue(entrySlot);
							}
							ErrorList.render(items, itemAction, refreshAction, (Function1) entrySlot, ((UiState) uiState.getValue()).contentPadding(), composer, 0);
							composer.endGroup(false);
						}
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 26: {
				return renderPageList(p0, p1);
			}
			case 27: {
				ScreenContent content = (ScreenContent) target;
				content.render(CoroutineUtilsKt.updateChangedFlags(1), (ComposerScope) p0);
				return Unit.INSTANCE;
			}
			case 28: {
				return removeEntries(p0, p1);
			}
			default: {
				// Any tag not listed above, including values past 28, lands here and saves a state
				// holder.
				StateSaver saver = (StateSaver) target;
				SaveScope scope = (SaveScope) p0;
				ValueState state = (ValueState) p1;
				// Only snapshot-backed states are saved. The value goes through the saver, and a
				// non-null result is wrapped with the state's policy. Other ValueState
				// implementations are logged and save as null, as does a null saver result.
				if (state instanceof SnapshotState) {
					SnapshotState snapshotState = (SnapshotState) state;
					Object saved = saver.save(scope, snapshotState.getValue());
					if (saved != null) {
						SnapshotPolicy policy = snapshotState.policy();
						policy.getClass();
						return new SavedValue(saved, policy);
					}
				} else {
					Logger.log("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
				}
				return null;
			}
		}
	}

	/**
	 * Composable body for tag 26. It renders the offline list with multi-selection, a scroll
	 * effect, a back handler and dialogs, or nothing while the state data is not an
	 * OfflineListState.
	 */
	private final Object renderPageList(Object p0, final Object p1) {
		ScreenViewModel target = (ScreenViewModel) this.target;
		ComposerScope composer = (ComposerScope) p0;
		final int i = (Integer) p1;
		if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
			ValueState observeState = StateUtils.collectAsState(target.stateFlow(), composer);
			OfflineListState loaded = (OfflineListState) TypeCasts.safeCast(((UiState) observeState.getValue()).data, JvmClassMappingKt.getKotlinClass(OfflineListState.class));
			// Nothing is rendered until the state data is a OfflineListState.
			if (loaded == null) {
				return Unit.INSTANCE;
			}
			ValueState scrollState = StateUtils.collectAsState(target.sourceFlow, composer);
			Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
			Function1 lambdaReceiver = (Function1) composer.consume(ViewModelKeys.key);
			// Dialog helper state survives recreation through the item serializer.
			MutableState helper = ComposeState.rememberSerializable(OfflineCopy.Companion.serializer(), composer);
			// Selection is restored through a list saver with no extra input keys. Its save,
			// restore and factory lambdas are created only while their slots are empty, since none
			// of them captures anything.
			Object[] inputs = new Object[0];
			Object saveSlot = composer.rememberedValue();
			EmptyMarker empty = SlotMarkers.empty;
			if (saveSlot == empty) {
				saveSlot = new MergedLambda((byte) 18);
				composer.updateRememberedValue(saveSlot);
			}
			Function2 saveAction = (Function2) saveSlot;
			Object restoreSlot = composer.rememberedValue();
			if (restoreSlot == empty) {
				restoreSlot = new SimpleAction((byte) 22);
				composer.updateRememberedValue(restoreSlot);
			}
			SaverSpec saverSpec = ComposeUtils.listSaver(saveAction, (Function1) restoreSlot);
			Object initSlot = composer.rememberedValue();
			if (initSlot == empty) {
				initSlot = SavedSelection.factory;
				composer.updateRememberedValue(initSlot);
			}
			SelectionSet selection = (SelectionSet) ComposeState.rememberSaved(inputs, saverSpec, (Function0) (FunctionReferenceImpl) initSlot, composer, 384);
			// Selected items keep the order of loaded.items, not the selection's order. Items
			// whose key is not in the selection are left out.
			Iterable iterable = loaded.items;
			ArrayList selectedItems = new ArrayList<>();
			for (Object element : iterable) {
				if (selection.contains(OfflineListScreen.keyOf((OfflineCopy) element))) {
					selectedItems.add(element);
				}
			}
			// The back handler is enabled only while at least one loaded item is selected. Its
			// action is rebuilt when the selection object changes.
			boolean hasSelection = !selectedItems.isEmpty();
			Integer num = ((ScrollRequest) scrollState.getValue()).index;
			boolean z = composer.changed(scrollState) | composer.changed(lambdaReceiver) | composer.changedInstance(target);
			Object scrollSlot = composer.rememberedValue();
			if (z || scrollSlot == empty) {
				scrollSlot = new ThreeArgAction(lambdaReceiver, target, scrollState, (byte) 24);
				composer.updateRememberedValue(scrollSlot);
			}
			// The scroll effect reruns when the requested index changes, including a change to or
			// from null.
			ComposeEffects.onKeyChange(num, (Function0) scrollSlot, composer);
			boolean z2 = composer.changed(selection);
			Object backSlot = composer.rememberedValue();
			if (z2 || backSlot == empty) {
				backSlot = new SingleCallback(selection, (byte) 19);
				composer.updateRememberedValue(backSlot);
			}
			ModifierOps.backHandler(hasSelection, (Function0) backSlot, composer, 0, 0);
			if (loaded.loading) {
				composer.startReplaceGroup(-2132064048);
				LoadingIndicator.render(null, 0.0f, 0L, composer, 0, 7);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-2131977589);
				List allItems = loaded.items;
				int size = selectedItems.size();
				// The list receives the count of selected items, not the total item count.
				boolean z3 = composer.changedBoolean(hasSelection) | composer.changed(selection) | composer.changedInstance(target);
				Object selectSlot = composer.rememberedValue();
				if (z3 || selectSlot == empty) {
					selectSlot = new SelectionCallback((byte) 0, selection, target, hasSelection);
					composer.updateRememberedValue(selectSlot);
				}
				Function1 selectAction = (Function1) selectSlot;
				boolean z4 = composer.changedBoolean(hasSelection) | composer.changed(helper);
				Object toggleSlot = composer.rememberedValue();
				if (z4 || toggleSlot == empty) {
					toggleSlot = new ToggleCallback(hasSelection, helper, (byte) 1);
					composer.updateRememberedValue(toggleSlot);
				}
				Function1 toggleAction = (Function1) toggleSlot;
				boolean z5 = composer.changed(selection);
				Object clearSlot = composer.rememberedValue();
				if (z5 || clearSlot == empty) {
					clearSlot = new NullaryMethodRef(0, selection, SelectionSet.class, "clear", "clear()V", 0, (byte) 22);
					composer.updateRememberedValue(clearSlot);
				}
				Function0 clearAction = (Function0) (FunctionReferenceImpl) clearSlot;
				// The share action is rebuilt on any change of the context, the selected items,
				// the view model or the selection.
				boolean z6 = composer.changedInstance(context) | composer.changed(selectedItems) | composer.changedInstance(target) | composer.changed(selection);
				Object shareSlot = composer.rememberedValue();
				if (z6 || shareSlot == empty) {
					ContextCallback callback = new ContextCallback(context, selectedItems, target, selection, (byte) 7);
					Function0 shareAction = callback;
					composer.updateRememberedValue(callback);
					shareSlot = shareAction;
				}
				OfflineListScreen.render(allItems, selection, size, selectAction, toggleAction, clearAction, (Function0) shareSlot, ((UiState) observeState.getValue()).contentPadding(), composer, 0);
				composer.endGroup(false);
			}
			// Dialogs are rendered after either branch, so they are present while loading too.
			boolean z7 = composer.changedInstance(context) | composer.changedInstance(target);
			Object openSlot = composer.rememberedValue();
			if (z7 || openSlot == empty) {
				openSlot = new PairCallback(context, target, (byte) 6);
				composer.updateRememberedValue(openSlot);
			}
			Function1 openAction = (Function1) openSlot;
			boolean z8 = composer.changed(selection);
			Object dismissSlot = composer.rememberedValue();
			if (z8 || dismissSlot == empty) {
				dismissSlot = new ItemCallback(selection, (byte) 26);
				composer.updateRememberedValue(dismissSlot);
			}
			OfflineDialogs.render(helper, openAction, (Function1) dismissSlot, composer, 0);
			return Unit.INSTANCE;
		}
		// Reached only when the composer allows the whole group to be skipped.
		composer.skipToGroupEnd();
		return Unit.INSTANCE;
	}

	/**
	 * Apply-observer body for tag 28. Under the recomposer lock, and only when the state compares
	 * at or past Idle, it collects the changed objects into the tracker and finishes the batch.
	 * Any work the batch returns is dispatched after the lock is released.
	 */
	private final Object removeEntries(Object p0, final Object p1) {
		RecomposerCore target = (RecomposerCore) this.target;
		Set set = (Set) p0;
		Snapshot selectionEvent = (Snapshot) p1;
		PendingWork startForWrite;
		synchronized (target.lock) {
			if (((RecomposerState) target.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
				Tracker tracker = target.tracker;
				// A HashSetWrapper is walked through its backing slot table with the same
				// control-byte scan used in the other cases; any other set is iterated normally.
				if (set instanceof HashSetWrapper) {
					Tracker storage = ((HashSetWrapper) set).storage;
					Object[] elements = storage.elements;
					long[] metadata = storage.metadata;
					int lastGroup = metadata.length - 2;
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long word = metadata[group];
							if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
								int slots = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slots; slot++) {
									if ((0xffL & word) < 128L) {
										Object obj = elements[(group << 3) + slot];
										// An element is tracked unless it is Removable and
										// canRemove(1) returns false; elements that are not
										// Removable are always tracked.
										if (!(obj instanceof Removable) || ((Removable) obj).canRemove(1)) {
											tracker.add(obj);
										}
									}
									word >>= 8;
								}
								if (slots != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
				} else {
					for (Object obj2 : set) {
						if (obj2 instanceof Removable && !((Removable) obj2).canRemove(1)) {
							continue;
						}
						tracker.add(obj2);
					}
				}
				// finishBatch may return null, in which case nothing is dispatched.
				startForWrite = target.finishBatch();
			} else {
				startForWrite = null;
			}
		}
		// Dispatch happens outside the synchronized block, so the lock is not held while the
		// pending work resumes.
		if (startForWrite != null) {
			Unit unit = Unit.INSTANCE;
			startForWrite.dispatch(unit);
		}
		return Unit.INSTANCE;
	}

	/**
	 * The int argument is accepted but not stored; only the tag and the receiver are kept.
	 */
	public LambdaDispatcher(byte b, int i, Object obj) {
		this.kind = b;
		this.target = obj;
	}

	/**
	 * Takes the receiver first and the tag second; it stores the same two fields as the other
	 * constructor.
	 */
	public LambdaDispatcher(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}
}
