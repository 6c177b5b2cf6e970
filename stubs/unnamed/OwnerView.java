// Stand-in for the UI toolkit's AndroidComposeView (the Owner): an Android View that composes a composable lambda into a tree of ComposeNodes, recomposes it when a state that it read is set, lays it out at the view's size, draws it on the view's canvas and hands a tap to the click node under it.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public class OwnerView extends View {
    public final ComposeNode root = new ComposeNode();
    public ComposerScope composer;
    public Function2 content;
    public LocalsMap locals = LocalsMap.EMPTY;
    boolean recomposePending;
    float downX;
    float downY;
    float lastY;
    boolean dragged;
    private final OwnerObserver snapshotObserver = new OwnerObserver();

    /** The observer of the reads that layout nodes make while they measure. */
    public OwnerObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public OwnerView(Context context) {
        super(context);
        root.scale = context.getResources().getDisplayMetrics().density;
        root.owner = this;
        locals = locals.plus(AndroidLocals.CONTEXT.provides(context));
        locals = locals.plus(AndroidLocals.URI_HANDLER.provides(new AndroidLinkOpener(context)));
        locals = locals.plus(CompositionLocals.density.provides(root));
        locals = locals.plus(LocalKeys.LIFECYCLE_OWNER.provides(new HostLifecycleOwner()));
        locals = locals.plus(LocalKeys.OPTIONS.provides(new OptionsHolder(this)));
        locals = locals.plus(ExtensionActionHandler.key.provides(context.getResources()));
        setFocusableInTouchMode(true);
    }

    /** Sets the composable lambda (Function2 of the composer and the changed flags) that this view shows. */
    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Composes the content again now. */
    public void recompose() {
        recomposePending = false;
        if (content == null) {
            return;
        }
        if (composer == null) {
            composer = new ComposerScope(root, locals);
            composer.onInvalidate = this::scheduleRecompose;
        }
        composer.compose(content);
        requestLayout();
        invalidate();
    }

    void scheduleRecompose() {
        if (!recomposePending) {
            recomposePending = true;
            post(this::recompose);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.layoutRoot(ConstraintsUtils.fixed(right - left, bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = lastY = event.getY();
            dragged = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A drag past the touch slop scrolls the scroll node under where it started.
            OrientedScrollNode scroll = (OrientedScrollNode) root.nodeAt(downX, downY, OrientedScrollNode.class);
            if (scroll != null && (dragged || Math.abs(event.getY() - downY) > 8 * root.scale)) {
                dragged = true;
                scroll.scrollState.scrollBy(lastY - event.getY());
                lastY = event.getY();
                requestLayout();
                invalidate();
            }
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragged) {
            TextFieldNode field = (TextFieldNode) root.nodeAt(event.getX(), event.getY(), TextFieldNode.class);
            if (field != null) {
                field.handler.focus(this);
                return true;
            }
            ClickNode click = (ClickNode) root.nodeAt(event.getX(), event.getY(), ClickNode.class);
            if (click != null && click.enabled) {
                click.onClick.invoke();
                return true;
            }
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** The text input that a tap focused (ui-text's TextInputHandler); the input method connects to it. */
    public InputConnectionFactory focusedInput;

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedInput != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return focusedInput == null ? null : focusedInput.createInputConnection(outAttrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
        }
    }

    /** The texts that the screen shows, in tree order. */
    public List<String> screenTexts() {
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(ComposeNode node, List<String> texts) {
        for (State state : node.nodes) {
            if (state instanceof ShownText) {
                texts.add(String.valueOf(((ShownText) state).shownText()));
            }
        }
        for (ComposeNode child : node.children) {
            collectTexts(child, texts);
        }
    }
}
