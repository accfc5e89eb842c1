package app.domain.entities;

public final class EpgSourceCompanion {
    public static String randomShortId() {
        // Splits a random UUID on "-" and returns its first piece.
        return java.util.UUID.randomUUID().toString().split("-")[0];
    }

    public final Oa.b_2 serializer() {
        return EpgSourceSerializer.INSTANCE;
    }
}
