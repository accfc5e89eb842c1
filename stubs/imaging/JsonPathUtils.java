// Stand-in of androidx.core's Drawable.toBitmap under the helper bucket name the decompiled code uses (app/flow3's
// PageLoader): hands on to DrawableKt.toBitmap.
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class JsonPathUtils {
    private JsonPathUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, config);
    }
}
