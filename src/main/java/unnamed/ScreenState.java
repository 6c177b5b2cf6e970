/*
 * Immutable UI state holding a loading flag and an optional saved-message id, with value-based
 * equality, hashing and text form. A null savedMessage is allowed and is handled null-safely
 * everywhere.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState {
    public final boolean isLoading;
    public final Integer savedMessage;

    public ScreenState(boolean isLoading, Integer savedMessage) {
        this.isLoading = isLoading;
        this.savedMessage = savedMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // The cheap boolean is compared first, and the null-safe message comparison runs only when
        // the flags match.
        if (this.isLoading != screenState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.savedMessage, screenState.savedMessage);
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading);
        Integer num = this.savedMessage;
        // The hash is Boolean.hashCode(isLoading) * 31 plus the message hash, with 0 for null. For
        // example, false with message 7 gives 1237 * 31 + 7 = 38354.
        return (hashCode * 31) + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ScreenState(isLoading=" + this.isLoading + ", savedMessage=" + this.savedMessage + ')';
    }
}
