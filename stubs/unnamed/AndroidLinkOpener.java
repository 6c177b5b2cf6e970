// Stand-in for the UI toolkit's AndroidUriHandler: opens a link in the app that handles it.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AndroidLinkOpener implements LinkOpener {
    public final Context context;

    public AndroidLinkOpener(Context context) {
        this.context = context;
    }

    @Override
    public void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
