package app.domain.entities;

public final class EpgCompanion {
    /**
     * Returns the shared EpgSerializer.INSTANCE on every call.
     */
    public final Oa.b_2 serializer() {
        return EpgSerializer.INSTANCE;
    }
}
