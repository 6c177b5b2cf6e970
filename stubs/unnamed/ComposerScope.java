// Stand-in for the UI toolkit's Composer: a plain composer. It keeps remembered values by group position across recompositions, says "changed" only when a slot's value changes and "must run" always (bodies always run), builds the tree of ComposeNodes from startNode/createNode/useNode and NodeUpdater.set, hands composition locals down, and runs onInvalidate when a state that the last composition read is set.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerScope {
    static final int NODE_KEY = 125;
    /** The composer that is composing now (composition runs on one thread). */
    public static ComposerScope current;
    static final ArrayList<ComposerScope> live = new ArrayList<>();

    public final ComposeNode root;
    public Runnable onInvalidate;
    /** The effect context (the recomposer's): LaunchedEffect coroutines run on the main looper. */
    public kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    public boolean inserting;
    public long compoundKeyHash;
    public final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    final Group rootGroup = new Group(0);
    final ArrayDeque<Group> groups = new ArrayDeque<>();
    final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    final ArrayDeque<LocalsMap> localsStack = new ArrayDeque<>();
    LocalsMap locals;

    /** A group of the composition: its key, its remembered slots, its child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeNode node;
        boolean fresh = true;
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }

    public ComposerScope(ComposeNode root, LocalsMap locals) {
        this.root = root;
        this.locals = locals;
        live.add(this);
    }

    /** Composes content (a composable lambda taking the composer and the changed flags) into the root node. */
    public void compose(Function2 content) {
        ComposerScope outer = current;
        current = this;
        reads.clear();
        groups.clear();
        nodes.clear();
        nodes.push(root);
        root.children.clear();
        rootGroup.slot = 0;
        rootGroup.child = 0;
        groups.push(rootGroup);
        inserting = rootGroup.fresh;
        try {
            content.invoke(this, 0);
        } finally {
            close(rootGroup);
            current = outer;
        }
    }

    /** Stops reporting state changes to this composer. */
    public void dispose() {
        live.remove(this);
        forget(rootGroup);
    }

    static void recordRead(Object state) {
        if (current != null) {
            current.reads.add(state);
        }
    }

    /** A state was set: each composer whose last composition read it is invalidated. */
    public static void stateChanged(Object state) {
        for (ComposerScope composer : new ArrayList<>(live)) {
            if (composer.reads.contains(state) && composer.onInvalidate != null) {
                composer.onInvalidate.run();
            }
        }
    }

    // Groups

    public void startGroup(int key) {
        Group parent = groups.peek();
        int index = parent.child++;
        Group group = index < parent.children.size() ? parent.children.get(index) : null;
        if (group == null || group.key != key) {
            group = new Group(key);
            if (index < parent.children.size()) {
                forget(parent.children.set(index, group));
            } else {
                parent.children.add(group);
            }
        }
        group.slot = 0;
        group.child = 0;
        groups.push(group);
        inserting = group.fresh;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void close(Group group) {
        while (group.children.size() > group.child) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        group.fresh = false;
    }

    /** Tells a remembered RememberedObserver (each one of a dropped group) that it left the composition. */
    private static void forget(Object value) {
        if (value instanceof RememberedObserver) {
            ((RememberedObserver) value).cancelJob();
        } else if (value instanceof Group) {
            for (Object slot : ((Group) value).slots) {
                forget(slot);
            }
            for (Group child : ((Group) value).children) {
                forget(child);
            }
        }
    }

    public void endGroup() {
        Group group = groups.pop();
        close(group);
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        inserting = groups.peek().fresh;
    }

    /** Ends a group, or a node group when isNode is set. */
    public void end(boolean isNode) {
        if (isNode) {
            nodes.pop();
        }
        endGroup();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** The composition locals in force (currentCompositionLocalMap). */
    public LocalsMap currentScope() {
        return currentLocals();
    }

    /** Movable content placed here: its items composed with the parameter in a group of their own. */
    public void recordUsage(ContentHolder content, LocalsMap locals, Object parameter, boolean force) {
        startGroup(126665345);
        content.render(parameter, this, 0);
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key);
    }

    public ComposerScope startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** Ends a restart group; the stand-in recomposes from the root, so it hands back no restart scope. */
    public RestartScope endRestartGroup() {
        endGroup();
        return null;
    }

    /** Whether a body must run: always, since the stand-in does not skip. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipGroup() {
    }

    // Nodes

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(Function0 factory) {
        Group group = groups.peek();
        group.node = (ComposeNode) factory.invoke();
        attach(group.node);
    }

    /** end(isNode) as the merged composable block names it. */
    public void setInserting(boolean isNode) {
        end(isNode);
    }

    /** The toolkit marks its node factory as used here; the stand-in has nothing to record. */
    public void recordUsage() {
    }

    public void useNode() {
        Group group = groups.peek();
        if (group.node == null) {
            group.node = new ComposeNode();
        }
        group.node.children.clear();
        attach(group.node);
    }

    private void attach(ComposeNode node) {
        ComposeNode parent = nodes.peek();
        node.parent = parent;
        node.scale = root.scale;
        node.owner = root.owner;
        parent.children.add(node);
        nodes.push(node);
    }

    /** The node that NodeUpdater.set writes to. */
    public ComposeNode currentNode() {
        return nodes.peek();
    }

    // Slots

    private Object nextSlot() {
        Group group = groups.peek();
        int index = group.slot++;
        return index < group.slots.size() ? group.slots.get(index) : SlotMarkers.empty;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    /** Writes the slot that the last rememberedValue or changed read. */
    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        int index = group.slot - 1;
        while (group.slots.size() <= index) {
            group.slots.add(SlotMarkers.empty);
        }
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberedObserver) {
                ((RememberedObserver) value).start();
            }
        }
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (previous == SlotMarkers.empty || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // Composition locals

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    /** CompositionLocalProvider: composes content with the given values provided. */
    public static void provide(ProvidedValue value, Function2 content, ComposerScope composer, int changed) {
        composer.localsStack.push(composer.locals);
        composer.locals = composer.locals.plus(value);
        composer.startGroup(-1);
        try {
            content.invoke(composer, 0);
        } finally {
            composer.endGroup();
            composer.locals = composer.localsStack.pop();
        }
    }
}
