/*
 * Hands out the shared UserGroupSerializer instance for UserGroup values.
 */
package app.domain.entities;

public final class UserGroupCompanion {
    public final Oa.b_2 serializer() {
        return UserGroupSerializer.INSTANCE;
    }
}
