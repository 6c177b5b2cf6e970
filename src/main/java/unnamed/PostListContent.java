/*
 * Immutable value holding the state of a post list screen: category, posts, display and sort
 * settings, search parameters, load condition and connectivity. Equality, hashing and the string
 * form cover the eight constructor values, while layoutConfig is fixed to LayoutDefaults.DEFAULT
 * and left out of all three. copy$default builds a changed instance, and a bitmask decides which
 * values come from the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostListContent extends Content implements ContentInterface {

    public final PostCategory category;
    /**
     * May be null; equals and hashCode both handle that, with a null list hashing as 0.
     */
    public final PostsList posts;
    public final boolean showDescription;
    public final SortType sortType;
    public final SearchParameters searchParameters;
    public final LoadCondition shouldLoad;
    public final boolean canForceSync;
    public final boolean isConnected;
    /**
     * The same default for every instance, so it never tells two instances apart.
     */
    public final LayoutDefaults layoutConfig;

    public PostListContent(
        PostCategory category,
        PostsList posts,
        boolean showDescription,
        SortType sortType,
        SearchParameters searchParameters,
        LoadCondition shouldLoad,
        boolean canForceSync,
        boolean isConnected
    ) {
        this.category = category;
        this.posts = posts;
        this.showDescription = showDescription;
        this.sortType = sortType;
        this.searchParameters = searchParameters;
        this.shouldLoad = shouldLoad;
        this.canForceSync = canForceSync;
        this.isConnected = isConnected;
        this.layoutConfig = LayoutDefaults.DEFAULT;
    }

    // A set bit in the mask keeps the value of the source instance; the category is reset otherwise.
    public static PostListContent copy$default(
        PostListContent postListContent,
        PostsList postsList,
        boolean showDescription,
        SortType sortType,
        SearchParameters searchParameters,
        LoadCondition loadCondition,
        boolean canForceSync,
        boolean isConnected,
        int i
    ) {
        // There is no category parameter, so a clear bit 1 yields CategoryDefaults.DEFAULT; mask
        // 254 keeps every other value from the source but resets the category.
        PostCategory postCategory;
        if ((i & 1) != 0) {
            postCategory = postListContent.category;
        } else {
            postCategory = CategoryDefaults.DEFAULT;
        }
        // Bits 2 to 128 map in order to posts, showDescription, sortType, searchParameters,
        // loadCondition, canForceSync and isConnected; mask 253 takes posts from the argument and
        // everything else from the source.
        if ((2 & i) != 0) {
            postsList = postListContent.posts;
        }
        if ((4 & i) != 0) {
            showDescription = postListContent.showDescription;
        }
        if ((8 & i) != 0) {
            sortType = postListContent.sortType;
        }
        if ((16 & i) != 0) {
            searchParameters = postListContent.searchParameters;
        }
        if ((32 & i) != 0) {
            loadCondition = postListContent.shouldLoad;
        }
        if ((64 & i) != 0) {
            canForceSync = postListContent.canForceSync;
        }
        if ((i & 128) != 0) {
            isConnected = postListContent.isConnected;
        }

        // getClass throws NullPointerException for a null source, category, sort type, search
        // parameters or load condition; posts are not checked. With mask 0 this is the only read
        // of the source.
        postListContent.getClass();
        postCategory.getClass();
        sortType.getClass();
        searchParameters.getClass();
        loadCondition.getClass();
        return new PostListContent(
            postCategory,
            postsList,
            showDescription,
            sortType,
            searchParameters,
            loadCondition,
            canForceSync,
            isConnected
        );
    }

    /**
     * Returns the shared default, never a per-instance value.
     */
    @Override
    public final LayoutConfig getLayoutConfig() {
        return this.layoutConfig;
    }

    @Override
    public final boolean isConnected() {
        return this.isConnected;
    }

    /**
     * Compares the eight constructor values in field order and skips layoutConfig;
     * Intrinsics.areEqual lets a null posts list equal another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostListContent)) {
            return false;
        }

        PostListContent postListContent = (PostListContent) obj;
        if (!Intrinsics.areEqual(this.category, postListContent.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posts, postListContent.posts)) {
            return false;
        }
        if (this.showDescription != postListContent.showDescription) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortType, postListContent.sortType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchParameters, postListContent.searchParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shouldLoad, postListContent.shouldLoad)) {
            return false;
        }
        if (this.canForceSync != postListContent.canForceSync) {
            return false;
        }
        return this.isConnected == postListContent.isConnected;
    }

    /**
     * Chains the same eight values in the same order with multiplier 31, so instances that are
     * equal hash the same.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.category.hashCode() * 31;
        PostsList postsList = this.posts;
        int withDescription = MiscUtil.hashBoolean(
            (hashCode + (postsList == null ? 0 : postsList.hashCode())) * 31,
            31,
            this.showDescription
        );
        int withSortType = (this.sortType.hashCode() + withDescription) * 31;
        int withSearch = (this.searchParameters.hashCode() + withSortType) * 31;
        int withForceSync = MiscUtil.hashBoolean(
            (this.shouldLoad.hashCode() + withSearch) * 31,
            31,
            this.canForceSync
        );
        return Boolean.hashCode(this.isConnected) + withForceSync;
    }

    /**
     * Lists the eight constructor values; layoutConfig does not appear.
     */
    @Override
    public final String toString() {
        return (
            "PostListContent(category="
        ) + this.category + ", posts=" + this.posts + ", showDescription=" + this.showDescription + ", sortType=" + this.sortType + ", searchParameters=" + this.searchParameters + ", shouldLoad=" + this.shouldLoad + ", canForceSync=" + this.canForceSync + ", isConnected=" + this.isConnected + ')';
    }
}
