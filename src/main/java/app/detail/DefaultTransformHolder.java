/*
 * Supplies one shared transform origin at half of each axis, that is, the centre.
 */
package app.detail;

import app.flow3.FractionalOffset;
import app.sync3.Defaults;
import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultTransformHolder {
    public static final FractionalOffset defaultTransformOrigin;

    static {
        Defaults receiver = Defaults.INSTANCE;
        // Fails fast if the Defaults singleton is null; otherwise the receiver plays no part in
        // the result.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        float width = 0.5f;
        float height = 0.5f;
        defaultTransformOrigin = new FractionalOffset(width, height);
    }
}
