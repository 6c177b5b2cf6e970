// Stand-in for the UI toolkit's LayoutNode: a plain node of the composed tree. It measures through its modifier chain's layout nodes (LayoutModifier) and then its measure policy, draws through the chain's DrawHandler nodes, and finds the click node under a point.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public class ComposeNode implements DensityScope {
    public IntrinsicMeasurePolicy measurePolicy;
    public LocalsMap locals = LocalsMap.EMPTY;
    public int keyHash;
    public Modifier3 modifier = EmptyModifier.INSTANCE;
    public final ArrayList<TagItem> elements = new ArrayList<>();
    public final ArrayList<State> nodes = new ArrayList<>();
    public final ArrayList<ComposeNode> children = new ArrayList<>();
    public ComposeNode parent;
    /** The view that hosts the tree. */
    public OwnerView owner;
    public float scale = 1.0f;
    public final DensityScope density = this;
    public DirectionMode layoutDirection = DirectionMode.Ltr;
    /** levels[0] is the node as its parent placed it; levels[k] is what the k-th layout modifier node wraps. */
    public final ArrayList<Level> levels = new ArrayList<>();

    @Override
    public float getDensity() {
        return scale;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    /** Updates the modifier nodes from the chain: an element of the same class as before updates that node, any other creates one. */
    public void setModifier(Modifier3 modifier) {
        this.modifier = modifier;
        ArrayList<TagItem> next = new ArrayList<>();
        modifier.collect(next);
        ArrayList<State> nextNodes = new ArrayList<>();
        for (int i = 0; i < next.size(); i++) {
            TagItem element = next.get(i);
            if (!(element instanceof NodeElement)) {
                continue;
            }
            NodeElement nodeElement = (NodeElement) element;
            State reused = null;
            for (int j = 0; j < elements.size(); j++) {
                if (elements.get(j) != null && elements.get(j).getClass() == element.getClass() && j < nodes.size() && !nextNodes.contains(nodes.get(j))) {
                    reused = nodes.get(j);
                    break;
                }
            }
            if (reused != null) {
                nodeElement.visit(reused);
            } else {
                reused = nodeElement.newVisitor();
                reused.layoutNode = this;
                reused.isAttached = true;
                reused.onAttach();
            }
            nextNodes.add(reused);
        }
        for (State old : nodes) {
            if (!nextNodes.contains(old)) {
                old.isAttached = false;
                old.onDetach();
            }
        }
        elements.clear();
        nodes.clear();
        for (TagItem element : next) {
            if (element instanceof NodeElement) {
                elements.add(element);
            }
        }
        nodes.addAll(nextNodes);
    }

    public List<ComposeNode> getChildren() {
        return children;
    }

    public boolean isAttached() {
        return parent != null;
    }

    /** Takes the node out of its parent. */
    public void detach() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    /** The z-index this node was placed with (0: the stand-in places no layers). */
    public final NodeLayoutDelegate layoutDelegate = new NodeLayoutDelegate();

    /** The order in which the parent places this node: its place among the parent's children. */
    public int getPlaceOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public boolean enabled = true;
    public boolean active = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The node's layout delegates (the approach pass's child delegates). */
    public final NodeDelegate delegate = new NodeDelegate(this);

    /** The children as a list view of a vector. */
    public Object childList() {
        SlotList items = new SlotList();
        for (ComposeNode child : children) {
            items.add(child);
        }
        return new ChildrenView(items);
    }

    public List<Measurable> measurables() {
        return getChildMeasurables();
    }

    /** The children as the measure policy measures them. */
    public List<Measurable> getChildMeasurables() {
        ArrayList<Measurable> list = new ArrayList<>(children.size());
        for (ComposeNode child : children) {
            list.add(child.outer());
        }
        return list;
    }

    /** The whole node, modifiers included, as its parent measures it. */
    public Measurable outer() {
        levels.clear();
        return new Level(this, 0);
    }

    /** Measures and places this node as the root of a tree, within the given constraints. */
    public void layoutRoot(long constraints) {
        Placeable placeable = outer().measure(constraints);
        placeable.placeAt(0, 0);
    }

    /** Draws this node and its children onto canvas. */
    public void draw(Canvas canvas) {
        drawFrom(canvas, 0, 0);
    }

    private void drawFrom(Canvas canvas, int index, int level) {
        if (level >= levels.size()) {
            return;
        }
        Level bounds = levels.get(level);
        if (index == 0 || (index > 0 && nodes.get(index - 1) instanceof LayoutModifier)) {
            canvas.save();
            canvas.translate(bounds.x, bounds.y);
            drawRest(canvas, index, level, bounds);
            canvas.restore();
        } else {
            drawRest(canvas, index, level, bounds);
        }
    }

    private void drawRest(Canvas canvas, int index, int level, Level bounds) {
        if (index >= nodes.size()) {
            for (ComposeNode child : children) {
                child.draw(canvas);
            }
            return;
        }
        State node = nodes.get(index);
        int nextLevel = node instanceof LayoutModifier ? level + 1 : level;
        if (node instanceof DrawHandler) {
            ((DrawHandler) node).draw(new CanvasScope(canvas, bounds.width, bounds.height, scale, () -> drawFrom(canvas, index + 1, nextLevel)));
        } else {
            drawFrom(canvas, index + 1, nextLevel);
        }
    }

    /** The innermost node of class type whose bounds hold the point (x, y), given in the parent's content coordinates. */
    public State nodeAt(float x, float y, Class<?> type) {
        float left = x;
        float top = y;
        ArrayList<State> hits = new ArrayList<>();
        int level = 0;
        for (int i = 0; i <= nodes.size() && level < levels.size(); i++) {
            if (i == 0 || nodes.get(i - 1) instanceof LayoutModifier) {
                Level bounds = levels.get(level);
                left -= bounds.x;
                top -= bounds.y;
                if (left < 0 || top < 0 || left >= bounds.width || top >= bounds.height) {
                    return null;
                }
            }
            if (i == nodes.size()) {
                break;
            }
            if (type.isInstance(nodes.get(i))) {
                hits.add(nodes.get(i));
            }
            if (nodes.get(i) instanceof LayoutModifier) {
                level++;
            }
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            State hit = children.get(i).nodeAt(left, top, type);
            if (hit != null) {
                return hit;
            }
        }
        return hits.isEmpty() ? null : hits.get(hits.size() - 1);
    }

    /** The node's measured size and position at one layout level (a modifier's coordinates). */
    public static final class Level extends Placeable implements Measurable, LayoutScope {
        public final ComposeNode node;
        public final int index;
        public LayoutResult result;

        public Level(ComposeNode node, int index) {
            this.node = node;
            this.index = index;
        }

        @Override
        public float getDensity() {
            return node.scale;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }

        @Override
        public DirectionMode getLayoutDirection() {
            return DirectionMode.Ltr;
        }

        private LayoutModifier layoutAt(int index) {
            int seen = 0;
            for (State state : node.nodes) {
                if (state instanceof LayoutModifier && seen++ == index) {
                    return (LayoutModifier) state;
                }
            }
            return null;
        }

        /** The parent data of the node's modifier chain, folded from the innermost node out. */
        @Override
        public Object getParentData() {
            Object data = null;
            for (int i = node.nodes.size() - 1; i >= 0; i--) {
                if (node.nodes.get(i) instanceof ParentDataProvider) {
                    data = ((ParentDataProvider) node.nodes.get(i)).resume(node, data);
                }
            }
            return data;
        }

        @Override
        public Placeable measure(long constraints) {
            while (node.levels.size() <= index) {
                node.levels.add(null);
            }
            node.levels.set(index, this);
            LayoutModifier layout = layoutAt(index);
            if (layout != null) {
                result = layout.measure(this, new Level(node, index + 1), constraints);
            } else {
                IntrinsicMeasurePolicy policy = node.measurePolicy != null ? node.measurePolicy : StackPolicy.INSTANCE;
                result = policy.measure(this, node.getChildMeasurables(), constraints);
            }
            width = ConstraintsUtils.constrainWidth(constraints, result.getWidth());
            height = ConstraintsUtils.constrainHeight(constraints, result.getHeight());
            return this;
        }

        @Override
        public void placeAt(int x, int y) {
            node.levels.set(index, this);
            super.placeAt(x, y);
            result.applyTo();
        }

        @Override
        public int alignmentPosition(Object line) {
            Object position = result == null || result.getAttributes() == null ? null : result.getAttributes().get(line);
            return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
        }

        private int intrinsic(boolean max, boolean ofWidth, int size) {
            long constraints = ofWidth ? ConstraintsUtils.create(0, Integer.MAX_VALUE, 0, size) : ConstraintsUtils.create(0, size, 0, Integer.MAX_VALUE);
            Level probe = new Level(node, index);
            ArrayList<Level> saved = new ArrayList<>(node.levels);
            probe.measure(constraints);
            node.levels.clear();
            node.levels.addAll(saved);
            return ofWidth ? probe.width : probe.height;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return intrinsic(false, true, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return intrinsic(true, true, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return intrinsic(false, false, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return intrinsic(true, false, width);
        }
    }

    /** The lookahead root above this node (the stand-in host runs no lookahead pass: none). */
    public ComposeNode lookaheadRoot;

    /** The children as a vector. */
    public CaptureList childVector() {
        return new CaptureList(children.size(), children.toArray());
    }

    /** The children in drawing order: by z-index, then by place order. */
    public CaptureList getZSortedChildren() {
        Object[] sorted = children.toArray();
        java.util.Arrays.sort(sorted, new SortComparator((byte) 5));
        return new CaptureList(sorted.length, sorted);
    }

    /** The node as its intrinsic measurements read it: DataHolder.getLayoutCache() is its policy. */
    public DataHolder getIntrinsicsPolicy() {
        return new DataHolder(this, (byte) 0);
    }

    public boolean isPlaced() {
        return layoutDelegate.measurePass.placed;
    }

    /** The node's coordinator (the stand-in host keeps one a node). */
    public NodeCoordinator outerCoordinator() {
        NodeCoordinator coordinator = layoutDelegate.measurePass.inner;
        return coordinator != null ? coordinator : new NodeCoordinator(this);
    }
}
