/*
 * Gives access to the FailedSerializer singleton; every call returns that same INSTANCE.
 */
package domain.download;

public final class FailedCompanion {

    public final Oa.b_2 serializer() {
        return FailedSerializer.INSTANCE;
    }

    public FailedCompanion() {
    }
}
