/*
 * Gives access to the shared XtreamVodSerializer instance for XtreamVod.
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class XtreamVodCompanion {
    public final KSerializer serializer() {
        return XtreamVodSerializer.INSTANCE;
    }
}
