/*
 * Gives access to the FileSizeSerializer singleton; every call returns that same INSTANCE.
 */
package domain.download;

public final class FileSizeCompanion {
    public final Oa.b_2 serializer() {
        return FileSizeSerializer.INSTANCE;
    }

    public FileSizeCompanion() {
    }
}
