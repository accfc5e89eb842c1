/*
 * Gives access to the shared SeriesInfoSerializer instance for XtreamSeriesInfo.
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class SeriesInfoCompanion {
    public final KSerializer serializer() {
        return SeriesInfoSerializer.INSTANCE;
    }
}
