/*
 * Reducer that maps a TypeAction and the current Content to new Content. Identity refreshes two
 * fields of a TypedNode from the NetworkMonitor's online state. ArgumentsChange replaces a
 * TypedNode's items and, on refresh, clears the database's last update and resets the content.
 * ProjectionAction applies its function to PostListContent, whether found directly, inside a
 * TypedNode or inside a ContentState. Any other action goes to Errors.fail.
 */
package unnamed;

import java.util.List;

public final class TypeTransformer extends Reducer {
    public final Database context;
    public final DataHolder options;
    public final NetworkMonitor substitutor;

    public TypeTransformer(Database database, NetworkMonitor networkMonitor, DataHolder dataHolder) {
        // A null database or monitor throws here, at construction.
        database.getClass();
        networkMonitor.getClass();
        this.context = database;
        this.substitutor = networkMonitor;
        this.options = dataHolder;
    }

    @Override
    public final Object reduce(UiAction typeNode, Content value, kotlin.coroutines.Continuation coroutineStep) {
        TypeAction typeAction = (TypeAction) typeNode;
        if (typeAction instanceof Identity) {
            // Mask 5 keeps the first and third fields and sets the second and fourth to the
            // current isOnline() result; any value other than a TypedNode passes through
            // unchanged.
            return (value instanceof TypedNode) ? TypedNode.copy$default((TypedNode) value, null, this.substitutor.isOnline(), null, this.substitutor.isOnline(), 5) : value;
        }
        if (typeAction instanceof ArgumentsChange) {
            ArgumentsChange argumentsChange = (ArgumentsChange) typeAction;
            if (!(value instanceof TypedNode)) {
                return value;
            }
            TypedNode typedNode = (TypedNode) value;
            PostListContent postListContent = typedNode.content;
            List list = argumentsChange.items;
            // A refresh requires the context to be a DatabaseImpl, since the cast fails otherwise,
            // and it has the content load its first page again.
            if (argumentsChange.refresh) {
                DatabaseImpl sqlDatabase = (DatabaseImpl) this.context;
                sqlDatabase.getClass();
                sqlDatabase.store.setLastUpdate("");
                postListContent = PostListContent.copy$default(postListContent, null, false, null, null, DefaultLoadPolicy.INSTANCE, false, false, 223);
            }
            // Mask 8 keeps the fourth field and sets the items, false for the second field, and
            // the content, which may have been refreshed.
            return TypedNode.copy$default(typedNode, list, false, postListContent, false, 8);
        }
        if (!(typeAction instanceof ProjectionAction)) {
            Errors.fail();
            return null;
        }
        ProjectionAction projectionAction = (ProjectionAction) typeAction;
        kotlin.jvm.functions.Function1 dispatchAction = projectionAction;
        // The checks run in sequence, so a TypedNode is replaced by the function applied to its
        // content.
        if (value instanceof PostListContent) {
            value = (Content) dispatchAction.invoke(value);
        }
        if (value instanceof TypedNode) {
            value = (Content) dispatchAction.invoke(((TypedNode) value).content);
        }
        // Mask 13, binary 1101, sets only the second field to the projected content and keeps the
        // others.
        return value instanceof ContentState ? ContentState.copy$default((ContentState) value, null, (PostListContent) dispatchAction.invoke(((ContentState) value).content), null, 13) : value;
    }
}
