/*
 * Gives access to the DoneSerializer singleton; every call returns that same INSTANCE.
 */
package domain.download;

public final class DoneCompanion {
    public final Oa.b_2 serializer() {
        return DoneSerializer.INSTANCE;
    }

    public DoneCompanion() {
    }
}
