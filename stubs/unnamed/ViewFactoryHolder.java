// Stand-in for the UI toolkit's AndroidView holder (ViewFactoryHolder): the hosted view and the blocks and values an AndroidView node sets on it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class ViewFactoryHolder extends FrameLayout {
    public final View view;
    public Function1 releaseBlock;
    public Modifier3 modifier = EmptyModifier.INSTANCE;
    public DensityScope density;
    public Provider lifecycleOwner;
    public StateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    /** Runs the update block on the view now (the stand-in has no snapshot observer to rerun it). */
    public void setUpdateBlock(Function1 block) {
        block.invoke(view);
    }

    public void setReleaseBlock(Function1 block) {
        releaseBlock = block;
    }

    public void setModifier(Modifier3 modifier) {
        this.modifier = modifier;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setLifecycleOwner(Provider owner) {
        lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(StateRegistryOwner owner) {
        savedStateRegistryOwner = owner;
    }
}
