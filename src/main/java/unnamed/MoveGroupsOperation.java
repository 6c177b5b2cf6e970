/*
 * Slot-table operation that moves the writer to a target group, given by the anchor argument, and
 * stores the number of nodes before it in an IntHolder argument. It first closes groups until the
 * writer's parent is an ancestor of the target. It then walks down the recorded path, entering
 * node groups on the applier and skipping other groups while counting their nodes. When no node
 * group was entered, it adds the node counts of earlier siblings up to the nearest node ancestor.
 */
package unnamed;

import java.util.Arrays;

public final class MoveGroupsOperation extends SlotOperation {
    public static final MoveGroupsOperation INSTANCE = new MoveGroupsOperation(2, 1, 4);

    public MoveGroupsOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, OperationObserver observer, OperationErrorContext errorContext) {
        GroupArray groups = writer.groupData;
        // Argument 0 is the result holder and argument 1 is the anchor group index.
        IntHolder result = (IntHolder) args.getObject(0);
        long anchor = ArgReader.readValue(args, 1, 0);
        int parent = writer.parent;
        SlotTableState table = writer.table;
        GroupArray links = table.groupLinks;
        if (parent >= 0) {
            int[] empty = IntArrays.EMPTY;
            IntHashSet ancestors = new IntHashSet();
            int first = groups.data[(int) anchor + 2];
            int[] linkData = links.data;
            int group;
            // Collects every ancestor of the target through the parent link at offset 2 until that
            // link is not positive. A link of 0 means the chain is broken and fails.
            for (group = first; group > 0; group += 2, group = linkData[group]) {
                ancestors.add(group);
            }
            if (group == 0) {
                RuntimeChecks.fail("Traversing parent of group not in the slot table: " + first);
            }
            // Close groups until the writer is inside an ancestor of the target
            while (true) {
                int current = writer.parent;
                if (current < 0 || ancestors.contains(current)) {
                    break;
                }
                // Bit 0x800000 in the word at offset 4 marks a group that owns a node, so the
                // applier must move up when the writer leaves it; for example, 0x800003 has the
                // bit set.
                if ((groups.data[writer.parent + 4] & 0x800000) == 8388608) {
                    applier.up();
                }
                writer.endGroup();
            }
        }

        // After closing groups, writer.parent is the nearest open ancestor of the target.
        int commonParent = writer.parent;
        int target = (int) anchor;
        // path holds the groups from the target up to, but not including, the common parent, with
        // the target at index 0. The array doubles when full, for example from 10 to 20.
        int[] path = new int[10];
        int[] linkData = links.data;
        int depth = 0;
        int group = target;
        // Collect the path from the target up to the common parent
        while (true) {
            if (group <= 0) {
                if (group == 0) {
                    RuntimeChecks.fail("Traversing parent of group not in the slot table: " + target);
                }
                break;
            }
            if (group == commonParent) {
                break;
            }
            if (depth >= path.length) {
                path = Arrays.copyOf(path, path.length << 1);
            }
            int nextDepth = depth + 1;
            path[depth] = group;
            group += 2;
            group = linkData[group];
            depth = nextDepth;
        }
        if (writer.parent != commonParent) {
            RuntimeChecks.fail("Unexpected slot table structure when inserting movable content");
        }

        int startGroup = writer.currentGroup;
        int nodeCount = 0;
        int enteredNode = 0;
        // The top of the remaining path is path[depth-1]; that group is entered and other groups
        // are skipped. Entering a node group resets nodeCount, because counting restarts inside
        // that node.
        while (true) {
            int current = writer.currentGroup;
            if (current == target) {
                break;
            }
            if (depth != 0 && current == path[depth - 1]) {
                if ((groups.data[current + 4] & 0x800000) == 8388608) {
                    applier.down(writer.node(current));
                    enteredNode = 1;
                    nodeCount = 0;
                }
                writer.startGroup();
                depth--;
                int nextOnPath = path[depth];
                continue;
            }
            // skipGroup returns the node count of the skipped group, which is added to the running
            // total.
            nodeCount += writer.skipGroup();
        }

        // Without entering a node, count the nodes preceding the start group up to the nearest node ancestor
        int precedingNodes;
        // When a node group was entered, the count is already relative to it. Otherwise the nodes
        // before the start group, up to the nearest node ancestor, must be added.
        if (enteredNode == 0 && startGroup >= 0) {
            int[] upLinks = links.data;
            int walk = startGroup;
            int previous = walk;
            precedingNodes = 0;
            while (true) {
                if (walk <= 0) {
                    if (walk == 0) {
                        RuntimeChecks.fail("Traversing parent of group not in the slot table: " + startGroup);
                    }
                    break;
                }
                int[] data = groups.data;
                // The walk stops at the first ancestor that owns a node.
                if ((data[walk + 4] & 0x800000) == 8388608) {
                    break;
                }
                walk += 2;
                int walkParent = data[walk];
                int sibling;
                if (walkParent < 0) {
                    sibling = table.groupsSize;
                } else {
                    sibling = data[walkParent + 3];
                }
                int[] siblingLinks = links.data;
                // Sums nodeCount over siblings until reaching the group just left (previous),
                // reading each next sibling from the link array.
                for (; sibling >= 0 && sibling != previous; sibling++, sibling = siblingLinks[sibling]) {
                    precedingNodes = writer.nodeCount(sibling) + precedingNodes;
                }
                walk = upLinks[walk];
                previous = walkParent;
            }
        } else {
            precedingNodes = 0;
        }
        // For example, 2 skipped nodes and 3 preceding nodes store 5.
        result.value = nodeCount + precedingNodes;
    }
}
