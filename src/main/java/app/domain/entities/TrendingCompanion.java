/*
 * Supplies the Trending serializer built by Oa.b_2.of from TrendingGroupSerializer.INSTANCE.
 */
package app.domain.entities;

public final class TrendingCompanion {
    public final Oa.b_2 serializer() {
        return Oa.b_2.of(TrendingGroupSerializer.INSTANCE);
    }
}
