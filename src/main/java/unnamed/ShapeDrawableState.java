/*
 * Shared constant state for StyledShapeDrawable. It holds the shape, resources, tint, paint style,
 * padding, shadow and scale settings. newDrawable passes this state object itself to a new
 * drawable and sets both of its rebuild flags.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeModel shapeModel;
    public ShapeResources resources;
    public int alpha;
    public ColorStateList tintList;
    public ColorStateList strokeTintList;
    public Paint.Style paintStyle;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float shadowRadius;
    public int shadowColor;
    public float alphaScale;
    public float cornerRadius;
    public float shadowDy;
    public int layerIndex;
    public float scale;
    public ColorStateList fillColor;

    public int getChangingConfigurations() {
        // Reports no configuration changes that would require this state to be recreated.
        return 0;
    }

    public Drawable newDrawable() {
        StyledShapeDrawable drawable = new StyledShapeDrawable(this);
        // Both flags are set, so a drawable made from this state starts with its fill and stroke
        // rebuilds pending.
        drawable.needsRebuild = true;
        drawable.needsStrokeRebuild = true;
        return drawable;
    }

    // Leaves every field at its Java default.
    public ShapeDrawableState() {
    }

    /**
     * Sets usable defaults: opaque alpha 255, scale factors of 1.0, SRC_IN tinting,
     * FILL_AND_STROKE painting, no shadow and no shape yet.
     */
    public ShapeDrawableState(ShapeResources resources) {
        this.tintList = null;
        this.strokeTintList = null;
        this.fillColor = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.alphaScale = 1.0f;
        this.scale = 1.0f;
        this.alpha = 255;
        this.shadowRadius = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowColor = 0;
        this.layerIndex = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.resources = resources;
        this.shapeModel = null;
    }
}
