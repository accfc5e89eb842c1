/*
 * Holds a file's byte count as a value type whose equality, hash and text rest on that one field;
 * its constructor also takes a mask of the fields read, checked against FileSizeSerializer's
 * descriptor.
 */
package domain.download;

/**
 * The size of a downloaded file, in bytes.
 */
@Oa.i_2
public final class FileSize {
    public static final FileSizeCompanion Companion = new FileSizeCompanion();
    public final long bytes;

    public FileSize(int seenMask, long bytes) {
        // bytes is required.
        if (1 != (seenMask & 1)) {
            // A mask without bit 0, such as 0 or 2, lands here.
            g9.b_2.d1(seenMask, 1, FileSizeSerializer.descriptor);
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FileSize) && this.bytes == ((FileSize) obj).bytes;
    }

    @Override
    public String toString() {
        return "FileSize(bytes=" + this.bytes + ")";
    }
}
