/*
 * Wraps an android.graphics.Paint held in the untyped paint field and turns integer codes, a
 * packed long color and a float alpha into Paint settings, using API 29 calls or PorterDuff and
 * ARGB fallbacks by SDK level. The same three Object fields are read as other types by the
 * remaining methods: paint as a HyperCanvas and colorFilter as a RecursionTracker for nested edit
 * batches, text length and coordinate mapping. reset replaces them with a shape builder and
 * arrays. Each method casts a field to the type it needs, so callers may only use methods that
 * match what the fields currently hold. blendMode serves both as the cached blend mode and as the
 * batch nesting depth.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class AndroidPaint implements PaintOps, DrawPaint {

    /**
     * Held as Object: the Paint-setting methods cast it to android.graphics.Paint, while
     * isInvalidated, getTextLength and the transform methods cast it to HyperCanvas.
     */
    public Object paint;
    /**
     * Holds the last Shader from setShader2, or the TextBuffer captured by isInvalidated, which
     * getTextLength reads before falling back to the canvas.
     */
    public Object shader;
    /**
     * Either the ColorFilterHolder from setColorFilter2 or the RecursionTracker whose queued
     * Function1 callbacks isInvalidated runs.
     */
    public Object colorFilter;

    /**
     * Cached blend mode code that lets setBlendMode2 skip unchanged values; isInvalidated instead
     * decrements it as a nesting depth.
     */
    public int blendMode;

    public AndroidPaint(Paint paint) {
        this.paint = paint;
        // Starting at 3 means a later setBlendMode2(3) returns early as unchanged and never
        // touches the Paint.
        this.blendMode = 3;
    }

    /**
     * Replaces paint with a builder whose four corners are zero-size arcs and whose four edges are
     * CutCornerTreatment with a zero byte, and makes shader and colorFilter empty ten-slot arrays,
     * so paint is no longer an android.graphics.Paint afterwards.
     */
    public void reset() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.topLeftCorner = new ArcCornerPath();
        builder.topRightCorner = new ArcCornerPath();
        builder.bottomRightCorner = new ArcCornerPath();
        builder.bottomLeftCorner = new ArcCornerPath();

        builder.topLeftCornerSize = new CornerSize(0.0f);
        builder.topRightCornerSize = new CornerSize(0.0f);
        builder.bottomRightCornerSize = new CornerSize(0.0f);
        builder.bottomLeftCornerSize = new CornerSize(0.0f);

        builder.topLeftEdge = new CutCornerTreatment((byte) 0, false);
        builder.topRightEdge = new CutCornerTreatment((byte) 0, false);
        builder.bottomRightEdge = new CutCornerTreatment((byte) 0, false);
        builder.bottomLeftEdge = new CutCornerTreatment((byte) 0, false);

        paint = builder;
        shader = new int[10][];
        colorFilter = new ShapeAppearanceBuilder[10];
    }

    // Leaves one nesting level; once the outermost level ends, the pending edit
    // actions run on the buffer and the result is applied to the editor.
    public boolean isInvalidated() {
        HyperCanvas hx = (HyperCanvas) paint;
        RecursionTracker c = (RecursionTracker) colorFilter;

        // Pre-decrement: the batch work runs only when this call closes the outermost level and
        // callbacks are queued, e.g. depth 2 becomes 1 and returns true, depth 1 becomes 0, runs
        // the callbacks and returns false.
        if (--blendMode == 0 && c.size != 0) {
            TextEditor te = hx.manager;
            InputTransformation it = hx.transform;

            // Committing first means the callbacks see the buffer with all pending changes
            // applied.
            te.buffer.changes().commit();

            TextBuffer bufferForFilters = te.buffer;

            // With no latest value the buffer is kept in shader so getTextLength reads its length
            // rather than asking the canvas for its current buffer.
            if (hx.latest == null) shader = bufferForFilters;

            Object[] onEdits = c.content;
            // Callbacks run in queue order on the same buffer, so each one sees the edits made by
            // those before it.
            for (int i = 0, e = c.size; i < e; i++) {
                Function1 onEdit = (Function1) onEdits[i];
                onEdit.invoke(bufferForFilters);
            }

            // The canvas receives the edited text before the editor applies the input
            // transformation with history merging.
            hx.applyText(bufferForFilters);

            te.apply(it, false, HistoryMergeMode.MergeIfPossible);
            te.setBatch(true);
            // Notifies with the buffer version read after all edits, once the batch flag is set.
            te.notifyChanged(te.buffer.version);

            // Emptying the queue keeps the next outermost close from replaying these callbacks.
            c.clear();
        }

        // True while nesting levels remain open; false once the depth reaches zero or below.
        return blendMode > 0;
    }

    public void setBlendMode2(int value) {
        if (blendMode == value) return;

        blendMode = value;

        android.graphics.Paint androidPaint = (android.graphics.Paint) this.paint;
        // API 29 and later set the blend mode natively; earlier levels map the code to a
        // PorterDuff mode and install it as an xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendModeNative(androidPaint, value);
        } else {
            android.graphics.PorterDuff.Mode porterDuffMode = BlendModeMapper.toPorterDuffMode(value);
            PorterDuffXfermode xFermode = new PorterDuffXfermode(porterDuffMode);
            androidPaint.setXfermode(xFermode);
        }
    }

    public void setShader2(Shader sd) {
        shader = sd;
        ((android.graphics.Paint) paint).setShader(sd);
    }

    /**
     * Code 1 selects STROKE; every other code, unknown ones included, selects FILL.
     */
    public void setStyleCode(int value) {
        android.graphics.Paint.Style style =
                value == 1
                        ? android.graphics.Paint.Style.STROKE
                        : android.graphics.Paint.Style.FILL;
        ((android.graphics.Paint) paint).setStyle(style);
    }

    @Override
    public int getTextLength() {
        HyperCanvas hx = (HyperCanvas) paint;
        TextBuffer text = (TextBuffer) shader;
        if (text != null) {
            return text.text.length();
        } else {
            return hx.currentBuffer().text.length();
        }
    }

    public void setStrokeWidth2(float value) {
        ((android.graphics.Paint) paint).setStrokeWidth(value);
    }

    public int getStrokeCapCode() {
        android.graphics.Paint.Cap cap = ((android.graphics.Paint) paint).getStrokeCap();
        int mapped = cap == null
                ? -1
                : PaintWhenMappings.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()];
        // Table entry 2 yields code 1, entry 3 yields 2, and a null cap (looked up as -1) or any
        // other entry yields 0.
        return mapped == 2
                ? 1
                : mapped == 3 ? 2 : 0;
    }

    public void setStrokeCapCode(int strokeCapCode) {
        // 2 is SQUARE, 1 is ROUND, and 0 or any other value is BUTT.
        android.graphics.Paint.Cap cap = (strokeCapCode == 2)
                ? android.graphics.Paint.Cap.SQUARE
                : (strokeCapCode == 1)
                        ? android.graphics.Paint.Cap.ROUND
                        : (strokeCapCode == 0)
                                ? Paint.Cap.BUTT
                                : Paint.Cap.BUTT;

        ((android.graphics.Paint) paint).setStrokeCap(cap);
    }

    public int getStrokeJoinCode() {
        android.graphics.Paint.Join join = ((android.graphics.Paint) paint).getStrokeJoin();
        int mapped = join == null
                ? -1
                : PaintWhenMappings.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        // Table entry 2 yields code 2, entry 3 yields 1, and a null join or any other entry yields
        // 0.
        return mapped == 2
                ? 2
                : mapped == 3 ? 1 : 0;
    }

    public void setStrokeJoinCode(int strokeJoinCode) {
        // 0 is MITER, 2 is BEVEL, 1 is ROUND, and unknown codes fall back to MITER.
        android.graphics.Paint.Join join = (strokeJoinCode == 0)
                ? android.graphics.Paint.Join.MITER
                : (strokeJoinCode == 2)
                        ? android.graphics.Paint.Join.BEVEL
                        : (strokeJoinCode == 1)
                                ? android.graphics.Paint.Join.ROUND
                                : android.graphics.Paint.Join.MITER;

        ((android.graphics.Paint) paint).setStrokeJoin(join);
    }

    /**
     * Scales a 0..1 fraction to 0..255 with round-half-even, e.g. 0.5 gives 127.5, which rounds to
     * 128.
     */
    public void setAlpha2(float value) {
        ((android.graphics.Paint) paint).setAlpha((int) (float) Math.rint(value * 255.0f));
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public void setFilterBitmap2(int value) {
        ((android.graphics.Paint) paint).setFilterBitmap((value == 0 ? false: true));
    }

    public long getColorLong() {
        android.graphics.Paint androidPaint = (android.graphics.Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColorNative(androidPaint);
        } else {
            // Below API 29 the 32-bit ARGB int goes into the upper half of the long and the lower
            // 32 bits stay zero.
            return ((long) androidPaint.getColor()) << 32;
        }
    }

    public void setColorLong2(long value) {
        android.graphics.Paint androidPaint = (android.graphics.Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColorNative(androidPaint, value);
        } else {
            androidPaint.setColor(ColorKt.toArgb(value));
        }
    }

    public void setColorFilter2(ColorFilterHolder value) {
        colorFilter = value;
        android.graphics.Paint androidPaint = (android.graphics.Paint) this.paint;
        // A null holder clears the Paint's color filter.
        android.graphics.ColorFilter filter = value != null ? value.nativeFilter : null;
        androidPaint.setColorFilter(filter);
    }

    @Override
    public long transformX(long value) {
        HyperCanvas hx = (HyperCanvas) paint;
        // Coordinates pass through unchanged unless the canvas has a latest value, in which case
        // the canvas maps them.
        if (hx.latest != null) {
            return hx.mapX(value);
        } else {
            return value;
        }
    }

    @Override
    public long transformY(long value) {
        HyperCanvas hx = (HyperCanvas) paint;
        if (hx.latest != null) {
            return hx.mapY(value);
        } else {
            return value;
        }
    }

    /**
     * Leaves paint, shader and colorFilter null and blendMode 0.
     */
    public AndroidPaint() {}
}
