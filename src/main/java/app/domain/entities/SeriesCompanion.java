/*
 * Companion that exposes SeriesSerializer as the serializer for Series.
 */
package app.domain.entities;

public final class SeriesCompanion {
    public final Oa.b_2 serializer() {
        return SeriesSerializer.INSTANCE;
    }
}
