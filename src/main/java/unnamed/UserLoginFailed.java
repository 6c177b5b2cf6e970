/*
 * Login outcome recording a failure together with its non-null BookmarkSource mode; equality and
 * hashing depend only on that mode.
 */
package unnamed;

import java.util.Objects;

public final class UserLoginFailed extends LoginOutcome {

    public final BookmarkSource appMode;

    public UserLoginFailed(BookmarkSource appMode) {
        super();
        Objects.requireNonNull(appMode);
        this.appMode = appMode;
    }

    @Override
    public BookmarkSource getAppMode() {
        return this.appMode;
    }

    public String toString() {
        return "UserLoginFailed(appMode=" + this.appMode + ")";
    }

    public int hashCode() {
        return this.appMode.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserLoginFailed) {
                UserLoginFailed failed = (UserLoginFailed) other;
                // Modes are compared by reference rather than equals, so two outcomes are equal
                // only when they hold the identical mode object.
                return this.appMode == failed.appMode;
            }

            return false;
        } else {
            return true;
        }
    }
}
