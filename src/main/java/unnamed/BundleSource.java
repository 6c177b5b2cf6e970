/*
 * Lets an implementer supply an Android Bundle whenever one is requested.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSource {
    Bundle getBundle();
}
