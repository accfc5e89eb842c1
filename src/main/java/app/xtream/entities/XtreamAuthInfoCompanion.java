/*
 * Returns the single XtreamAuthInfoSerializer instance for encoding or decoding XtreamAuthInfo.
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class XtreamAuthInfoCompanion {

    public final KSerializer serializer() {
        return XtreamAuthInfoSerializer.INSTANCE;
    }
}
