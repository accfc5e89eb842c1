/*
 * Returns the one static UserSerializer.INSTANCE to every caller.
 */
package app.cloud.sync;

public final class UserCompanion {
    public final Oa.b_2 serializer() {
        return UserSerializer.INSTANCE;
    }
}
