// Stand-in for the platform density of a context (pixels per dp).
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float densityOf(Context context);
}
