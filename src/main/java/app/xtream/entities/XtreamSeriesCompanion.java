package app.xtream.entities;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer singleton used to encode and decode XtreamSeries.
 */
public final class XtreamSeriesCompanion {
    public final KSerializer serializer() {
        return XtreamSeriesSerializer.INSTANCE;
    }
}
