/*
 * Converts a value to an Android Bundle and back, one method each way.
 */
package app.navigation;

import android.os.Bundle;

public interface BundleCodec {
    Bundle encode(Object obj);

    Object decode(Bundle bundle);
}
