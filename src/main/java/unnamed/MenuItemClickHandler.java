/*
 * Handles a menu-item click in one of two ways chosen by kind. Kind 0 passes the option's id to
 * the selection host's handler. Any other kind treats owner as a Context and argument as a
 * TextClassification, and fires that classification's intent through a PendingIntent. Each click
 * that completes returns true. Any throwable, including checked exceptions from send, is rethrown
 * unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public MenuItemClickHandler(Object owner, Object argument, byte b) {
        this.kind = b;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent activity;
        try {
            byte b = this.kind;
            Object argument = this.argument;
            Object owner = this.owner;
            switch (b) {
                case 0:
                    ((SelectionMenuHost) owner).handler.onItemClick(((MenuItemOption) argument).id);
                    return true;
                default:
                    Context context = (Context) owner;
                    TextClassification textClassification = (TextClassification) argument;
                    String text = textClassification.getText();
                    // The request code is the hashCode of the classified text, or 0 when the text
                    // is null; for example "ab" gives 3105.
                    activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // On API 34 and above the intent is sent through the background-start helper;
                    // older versions call send directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ViewConfigurationCompat.sendAllowingBackgroundStart(activity);
                    } else {
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is. The RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
