package app.domain.entities;

public final class EpgSourceCompanion {
    public static String randomShortId() {
        // Splits the string form of n_2.n() on "-" and returns one of the resulting pieces.
        return (String) Z8.v_2.P0(za.p_2.c2(com.google.firebase.auth.n_2.n().toString(), new String[]{"-"}));
    }

    public final Oa.b_2 serializer() {
        return EpgSourceSerializer.INSTANCE;
    }
}
