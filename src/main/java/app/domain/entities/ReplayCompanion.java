/*
 * Companion that exposes ReplaySerializer as the serializer for Replay.
 */
package app.domain.entities;

public final class ReplayCompanion {
    public final Oa.b_2 serializer() {
        return ReplaySerializer.INSTANCE;
    }
}
