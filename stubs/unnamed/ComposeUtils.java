// Stand-in for the UI toolkit's small layout helpers.
package unnamed;

public final class ComposeUtils {
    /** size less amount, unless size is unbounded (subtractConstraintSafely). */
    /** rememberComposableLambda: the block under its key (the plain composer reruns from the root, so a new one each time). */
    public static ContentLambda rememberLambda(int key, Object block, ComposerScope composer) {
        return new ContentLambda(key, block);
    }

    public static int subtractSize(int size, int amount) {
        return size == Integer.MAX_VALUE ? size : size - amount;
    }

    /** listSaver(save, restore): a Saver through a list. */
    public static SaverSpec listSaver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new SaverSpec(save, restore);
    }
}
