/*
 * Feeds the insets returned by getInsets(8) into an InsetsHolder, both from ordinary inset
 * dispatch and from inset animations. onPrepare sets applyPending and hasEnded; onStart clears
 * applyPending; onEnd and run() clear both. onApplyWindowInsets always updates owner.imeTarget,
 * but it updates imeSource and the holder only when hasEnded is false. onProgress pushes every
 * frame's insets into the holder. onEnd writes the last stored insets into both values when the
 * animation had a positive duration. On API 30 only, insets that arrive after onPrepare but before
 * onStart cause run() to be posted, which applies them later if onStart still has not run.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationCallbackBase implements Runnable, InsetsApplyListener, View.OnAttachStateChangeListener {
    /**
     * Set from onPrepare until onEnd or run(). While set, onApplyWindowInsets leaves imeSource and
     * the holder unchanged.
     */
    public boolean hasEnded;
    /**
     * True between onPrepare and onStart. run() acts only while it is still true.
     */
    public boolean applyPending;
    /**
     * Most recent insets seen by onApplyWindowInsets, kept for onEnd and run() and cleared once
     * they are applied.
     */
    public WindowInsetsData lastInsets;
    public final InsetsHolder owner;

    public InsetsAnimationCallback(InsetsHolder v) {
        // Passes 1 to the base class when the owner does not consume insets, and 0 when it does.
        super(!v.consumes ? 1 : 0);
        this.owner = v;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        this.applyPending = false;
        return bounds;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        this.applyPending = true;
        this.hasEnded = true;
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        this.lastInsets = insets;
        InsetsHolder owner = this.owner;
        InsetsValue imeState = owner.imeTarget;
        InsetsImpl insetsCompat = insets.impl;
        InsetsBox imeInsets = insetsCompat.getInsets(8);
        imeState.update(InsetsBox.convert(imeInsets));

        // When an animation is prepared but not started, the holder is not updated here. On SDK 30
        // run() is posted to apply the insets afterwards.
        if (this.applyPending) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.hasEnded) {
            InsetsValue targetImeState = owner.imeSource;
            InsetsBox targetImeInsets = insetsCompat.getInsets(8);
            targetImeState.update(InsetsBox.convert(targetImeInsets));
            InsetsHolder.update(owner, insets);
        }

        // When the owner consumes insets, CONSUMED is returned instead of the incoming insets.
        // onProgress does the same.
        if (owner.consumes) {
            return WindowInsetsData.CONSUMED;
        }
        return insets;
    }

    @Override
    public final WindowInsetsData onProgress(WindowInsetsData insets, List runningAnimations) {
        InsetsHolder owner = this.owner;
        InsetsHolder.update(owner, insets);
        if (owner.consumes) {
            return WindowInsetsData.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.applyPending = false;
        this.hasEnded = false;
        WindowInsetsData insets = this.lastInsets;

        long duration = animation.impl.getDurationMillis();

        // With zero duration or no stored insets, nothing is applied, but the flags are still
        // reset and lastInsets is cleared.
        if (duration > 0 && insets != null) {
            InsetsImpl insetsCompat = insets.impl;
            InsetsHolder owner = this.owner;
            InsetsValue targetImeState = owner.imeSource;
            InsetsBox targetImeInsets = insetsCompat.getInsets(8);
            targetImeState.update(InsetsBox.convert(targetImeInsets));
            InsetsValue currentImeState = owner.imeTarget;
            InsetsBox currentImeInsets = insetsCompat.getInsets(8);
            currentImeState.update(InsetsBox.convert(currentImeInsets));
            InsetsHolder.update(owner, insets);
        }

        this.lastInsets = null;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a new inset dispatch on attach so that onApplyWindowInsets runs for this view.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing if onStart has already cleared applyPending. Otherwise it updates imeSource
        // and the holder; imeTarget was already updated when the insets arrived.
        if (this.applyPending) {
            this.applyPending = false;
            this.hasEnded = false;
            WindowInsetsData insets = this.lastInsets;

            if (insets != null) {
                InsetsHolder owner = this.owner;

                InsetsValue imeState = owner.imeSource;
                InsetsImpl insetsCompat = insets.impl;

                InsetsBox imeInsets = insetsCompat.getInsets(8);
                imeState.update(InsetsBox.convert(imeInsets));

                InsetsHolder.update(owner, insets);
                this.lastInsets = null;
            }
        }
    }
}
