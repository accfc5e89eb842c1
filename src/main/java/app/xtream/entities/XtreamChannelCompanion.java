/*
 * Returns the single XtreamChannelSerializer instance used to encode and decode XtreamChannel.
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class XtreamChannelCompanion {

    public final KSerializer serializer() {
        return XtreamChannelSerializer.INSTANCE;
    }
}
