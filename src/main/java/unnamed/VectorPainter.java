/*
 * Painter that draws a vector tree through a VectorRenderer and keeps its intrinsic size and
 * auto-mirror flag in mutable state. Draw uses the painter's own color filter or else the
 * renderer's default. It draws directly, or, when auto-mirroring under a right-to-left layout,
 * saves the draw context, flips horizontally about the surface size and resets afterward. The
 * alpha and color filter setters store the value and report it as applied.
 */
package unnamed;

import kotlin.Unit;

public final class VectorPainter extends Painter {
	public final MutableState sizeState;
	public final MutableState autoMirror;
	public final VectorRenderer renderer;
	public final MutableState viewportState;
	public float alpha;
	public ColorFilter colorFilter;
	public VectorPainter(final Environment density, final VectorNode root) {
		super();
		// The size starts at packed value 0, so the intrinsic size is zero until this state is
		// updated.
		this.sizeState = States.mutableStateOf(new Size(0L));
		this.autoMirror = States.mutableStateOf(Boolean.FALSE);
		VectorRenderer vectorRenderer = new VectorRenderer(density, root);
		vectorRenderer.callback = new PainterCallback(this, (byte)24);
		this.renderer = vectorRenderer;
		PolicyKind policy = PolicyKind.policyThirteen;
		this.viewportState = new PolicyState(Unit.INSTANCE, policy);
		this.alpha = 1.0F;
	}

	public final long getIntrinsicSize() {
		return ((Size)this.sizeState.getValue()).packedValue;
	}

	public final boolean setAlpha(final float alpha) {
		this.alpha = alpha;
		return true;
	}

	public final boolean setColorFilter(final ColorFilter colorFilter) {
		this.colorFilter = colorFilter;
		return true;
	}

	public final void draw(final Surface surface) {
		ColorFilter filter = this.colorFilter;
		VectorRenderer vectorRenderer = this.renderer;
		if (filter == null) {
			filter = (ColorFilter)vectorRenderer.defaultFilter.getValue();
		}

		if (((Boolean)this.autoMirror.getValue()).booleanValue() && surface.getLayoutDirection() == DirectionMode.Rtl) {
			long size = surface.getSize();
			DrawContext context = surface.getDrawContext();
			long saved = context.save();
			context.getTransform().begin();

			try {
				// mirror horizontally for right-to-left layouts
				((DrawTransform) context.transformScope).scale(-1.0F, 1.0F, size);
				vectorRenderer.draw(surface, this.alpha, filter);
			} finally {
				// Runs in finally with the saved value, so the context is reset even when drawing
				// throws.
				SelectorUtils.resetAndSetTime(context, saved);
			}
		} else {
			vectorRenderer.draw(surface, this.alpha, filter);
		}

		this.viewportState.getValue();
	}
}
