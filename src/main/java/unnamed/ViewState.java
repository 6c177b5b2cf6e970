/*
 * Layout result that holds a measured width, height and attribute map, plus a placement callback
 * run by applyTo. applyTo takes the owning layout node and invokes the callback with one of its
 * scopes. During look-ahead it passes the child wrapper's scope when one exists, and otherwise the
 * node's placement scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ViewState implements LayoutResult {
    public final int width;
    public final int height;
    public final Map attributes;
    public final ScopedAction scope;
    public final LayoutScope cursor;
    public final LayoutState config;
    public final Function1 target;

    public ViewState(int width, int height, Map attributes, ScopedAction scope, LayoutScope cursor, LayoutState config, Function1 target) {
        super();
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.scope = scope;
        this.cursor = cursor;
        this.config = config;
        this.target = target;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final Function1 getScope() {
        // The ScopedAction field is returned as a Function1, so ScopedAction must be a Function1
        // subtype for this to compile.
        return this.scope;
    }

    @Override
    public final void applyTo() {
        LayoutTreeNode params = this.config.owner;
        Function1 review;
        // Look-ahead passes use the child wrapper's scope. A null wrapper falls through to the
        // normal placement scope below.
        if (this.cursor.isLookingAhead()) {
            ChildWrapper delegate = ((MeasuringNode) params.nodes.inner).childWrapper;
            if (delegate != null) {
                review = this.target;
                review.invoke(delegate.scope);
                return;
            }
        }

        // The cast expects the owner's inner node to be a MeasuringNode; any other node type
        // throws ClassCastException.
        this.target.invoke(((MeasuringNode) params.nodes.inner).placementScope);
    }
}
