/*
 * Gives access to the RunningSerializer singleton; every call returns that same INSTANCE.
 */
package domain.download;

public final class RunningCompanion {
    public final Oa.b_2 serializer() {
        return RunningSerializer.INSTANCE;
    }

    public RunningCompanion() {
    }
}
