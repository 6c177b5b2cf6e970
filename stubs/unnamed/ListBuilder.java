// Stand-in for the UI toolkit's LazyListScope: the items of a lazy list, each a key and its content (a composable lambda of the item scope).
package unnamed;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> contents = new ArrayList<>();

    /** item(key, contentType, content): bit 2 of mask leaves the content type unset. */
    /** items(count, key, contentType, itemContent): one item for each index; the content gets the item scope and the index. */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, ComposableLambda itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            keys.add(key == null ? index : key.invoke(index));
            contents.add((kotlin.jvm.functions.Function3) (scope, composer, changed) ->
                    ((kotlin.jvm.functions.Function4) itemContent.block).invoke(scope, index, composer, changed));
        }
    }

    /** Composes an item's content (a composable lambda of the item scope) in the scope. */
    public static void compose(Object content, Object scope, ComposerScope composer) {
        ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
    }

    public static void addItem(ListBuilder scope, Object key, Object content, int mask) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
