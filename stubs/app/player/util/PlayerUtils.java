// Stand-in for Media3's Util (androidx.media3.common.util.Util) under the name app/player/source's copies of its
// masking timeline call it by: areEqual, two possibly null objects equal.
package app.player.util;

import androidx.media3.common.util.Util;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
