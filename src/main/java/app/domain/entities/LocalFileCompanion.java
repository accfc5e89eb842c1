/*
 * Hands out the shared LocalFileSerializer instance for LocalFile values.
 */
package app.domain.entities;

public final class LocalFileCompanion {
    public final Oa.b_2 serializer() {
        return LocalFileSerializer.INSTANCE;
    }
}
