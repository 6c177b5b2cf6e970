/*
 * Builds a CursorAnchorInfo for the input method from the text field's current layout, or returns
 * null when it cannot. buildCursorAnchorInfo first needs startHandle, endHandle and cursorHandle
 * from TextLayoutState to be attached, and a cached TextLayoutResult to exist. It then turns
 * startHandle's matrix into the reported transform and maps the bounds of endHandle and
 * cursorHandle through startHandle.getCursorOffset. The selection is always set; the insertion
 * marker, composing-text character bounds, editor bounds and visible line bounds are added only
 * when the matching include flag is on, and the last two are also gated by API level. The builder,
 * matrix and float array are reused by every call, and each call resets them before filling them.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoBuilder {
    /**
     * Shared across calls and reset at the start of each successful build, so no bounds from an
     * earlier call leak into the next result.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * The include flags are read into locals once per call and decide which optional sections are
     * written; a change takes effect on the next build.
     */
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean includeVisibleLineBounds;
    public SyncJob lastState;
    public final Matrix matrix;
    /**
     * Scratch buffer that receives startHandle's matrix values before they are copied into matrix.
     */
    public final float[] matrixValues;
    public final LayoutProvider layoutProvider;
    public final TextLayoutState textFieldStateProvider;
    public final TypedHolder textDelegate;
    public final ContextProvider selectionProvider;

    public CursorAnchorInfoBuilder(LayoutProvider layoutProvider2, TextLayoutState textLayoutState, TypedHolder typedHolder, ContextProvider contextProvider) {
        this.layoutProvider = layoutProvider2;
        this.textFieldStateProvider = textLayoutState;
        this.textDelegate = typedHolder;
        this.selectionProvider = contextProvider;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatArrays.create();
        this.matrix = new Matrix();
    }

    public final CursorAnchorInfo buildCursorAnchorInfo() {
        TextLayoutState state = this.textFieldStateProvider;
        LayoutCoordinates startHandle = state.getStartHandle();
        // Any guard that fails falls through to the final return null, so a missing or detached
        // coordinate object, or a layout not yet cached, yields no info at all.
        if (startHandle != null && startHandle.isAttached()) {
            LayoutCoordinates endHandle = (LayoutCoordinates) state.endHandle.getValue();
            if (endHandle != null && endHandle.isAttached()) {
                LayoutCoordinates cursorHandle = state.getCursorHandle();
                if (cursorHandle != null && cursorHandle.isAttached()) {
                    TextLayoutResult layoutResult = state.layoutCache.getLayoutResult();
                    if (layoutResult != null) {
                        TextFieldValue textFieldValue = this.layoutProvider.getTextFieldValue();
                        float[] fArr = this.matrixValues;
                        // The shared array is reset before startHandle writes into it, then
                        // applied to the reused Matrix, which becomes the transform passed to
                        // setMatrix.
                        FloatArrays.reset(fArr);
                        startHandle.getMatrix(fArr);
                        Matrix $this$applyTo$iv = this.matrix;
                        MatrixUtils.applyMatrix($this$applyTo$iv, fArr);
                        // offset is endHandle's bounds mapped through startHandle.getCursorOffset;
                        // it serves as the visible region for every containment test below and as
                        // the visible line bounds. offset2, built the same way from cursorHandle,
                        // is used only as the editor bounds.
                        Rect offset = MathUtils.getBounds(endHandle).map(startHandle.getCursorOffset(endHandle, 0L));
                        Rect offset2 = MathUtils.getBounds(cursorHandle).map(startHandle.getCursorOffset(cursorHandle, 0L));
                        long j = textFieldValue.selection;
                        TextRange textRange = textFieldValue.composition;
                        boolean z = this.includeInsertionMarker;
                        boolean z2 = this.includeComposingText;
                        boolean z3 = this.includeEditorBounds;
                        boolean z4 = this.includeVisibleLineBounds;
                        CursorAnchorInfo.Builder builder$iv = this.builder;
                        // reset is required because the builder is shared; without it, the
                        // character bounds and composing text from the previous call would be
                        // kept.
                        builder$iv.reset();
                        builder$iv.setMatrix($this$applyTo$iv);
                        int selectionStart = TextRange.getStart(j);
                        builder$iv.setSelectionRange(selectionStart, TextRange.getEnd(j));
                        if (z && selectionStart >= 0) {
                            Rect bbox = layoutResult.getBoundingBox(selectionStart);
                            // The x position is clamped into [0, width], where width is the high
                            // 32 bits of the packed layoutResult.size; for a width of 300, a left
                            // edge of 320 becomes 300.
                            float clampedX = MathUtils.clamp(bbox.left, 0.0f, (int) (layoutResult.size >> 32));
                            boolean isTopContained = Registry.containsPoint(offset, clampedX, bbox.top);
                            boolean isBottomContained = Registry.containsPoint(offset, clampedX, bbox.bottom);
                            boolean isTextRtl = layoutResult.getDirection(selectionStart) == TextDirection.Rtl;
                            int flags = 0;
                            // Flag bits follow CursorAnchorInfo: 1 has a visible region, 2 has an
                            // invisible region, 4 right-to-left. Top inside and bottom outside
                            // gives 1|2 = 3, both inside gives 1, and both outside gives 2.
                            if (isTopContained || isBottomContained) {
                                flags = 0 | 1;
                            }
                            if (!isTopContained || !isBottomContained) {
                                flags |= 2;
                            }
                            int flags2 = isTextRtl ? flags | 4 : flags;
                            // The baseline argument receives bbox.bottom, the same value as the
                            // bottom argument.
                            builder$iv.setInsertionMarkerLocation(clampedX, bbox.top, bbox.bottom, bbox.bottom, flags2);
                        }
                        if (z2) {
                            // -1 for both ends means there is no composition, which the range
                            // check below rejects.
                            int compositionStart = -1;
                            int compositionEnd = -1;
                            if (textRange != null) {
                                long r0 = textRange.packedRange;
                                compositionStart = TextRange.getStart(r0);
                                compositionEnd = TextRange.getEnd(r0);
                            }
                            // Only a non-empty, non-negative range is reported; a composition
                            // whose start equals its end adds nothing.
                            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                                builder$iv.setComposingText(compositionStart, textFieldValue.text.subSequence(compositionStart, compositionEnd));
                                // Four floats per character (left, top, right, bottom), so a
                                // composition from 3 to 5 needs 8 floats.
                                float[] charRangeBuffer = new float[((compositionEnd - compositionStart) << 2)];
                                layoutResult.multiParagraph.fillBoundingBoxes(RangeUtil.range(compositionStart, compositionEnd), charRangeBuffer);
                                for (int offset3 = compositionStart; offset3 < compositionEnd; offset3++) {
                                    // Buffer index of this character's box: at offset 4 with
                                    // composition start 3, the box starts at element 4.
                                    int start = (offset3 - compositionStart) << 2;
                                    float left = charRangeBuffer[start + 0];
                                    float top = charRangeBuffer[start + 1];
                                    float right = charRangeBuffer[start + 2];
                                    float bottom = charRangeBuffer[start + 3];
                                    boolean z5 = true;
                                    // visible when the character box overlaps the visible bounds
                                    int charInfoFlags = (offset.left < right ? 1 : 0) & (left < offset.right ? 1 : 0) & (offset.top < bottom ? 1 : 0) & (top < offset.bottom ? 1 : 0);
                                    // Bit 1 comes from overlap, and bit 2 is added unless both the
                                    // top-left and bottom-right corners lie in the visible region,
                                    // so a partially visible character carries both bits, 3.
                                    if (!Registry.containsPoint(offset, left, top) || !Registry.containsPoint(offset, right, bottom)) {
                                        z5 = false;
                                    }
                                    if (!z5) {
                                        charInfoFlags |= 2;
                                    }
                                    // Direction is checked per character, so mixed-direction text
                                    // gets bit 4 only on its right-to-left characters.
                                    if (layoutResult.getDirection(offset3) == TextDirection.Rtl) {
                                        charInfoFlags |= 4;
                                    }
                                    builder$iv.addCharacterBounds(offset3, left, top, right, bottom, charInfoFlags);
                                }
                            }
                        }
                        // Editor bounds are added only on API 33 and later, and visible line
                        // bounds only on API 34 and later, where CursorAnchorInfo.Builder offers
                        // those setters.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33 && z3) {
                            ApiHelper.addEditorBounds(builder$iv, offset2);
                        }
                        if (sdkInt >= 34 && z4) {
                            ApiHelper34.addVisibleLineBounds(builder$iv, layoutResult, offset);
                        }
                        return builder$iv.build();
                    }
                }
            }
        }
        return null;
    }
}
