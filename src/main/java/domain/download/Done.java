/*
 * Serializable status for a finished download, holding a file size and a uri. The constructor
 * takes a bit mask of the fields that were read, and Companion gives access to DoneSerializer.
 * Equality and hashing use both fields.
 */
package domain.download;

@Oa.i_2
public final class Done implements DownloadStatus {

    public static final DoneCompanion Companion = new DoneCompanion();
    public final FileSize size;
    public final String uri;

    public Done(int seenMask, FileSize size, String uri) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            g9.b_2.d1(seenMask, 3, DoneSerializer.descriptor);
            throw null;
        }
        this.size = size;
        this.uri = uri;
    }

    @Override
    public int hashCode() {
        return (this.size.hashCode() * 31) + this.uri.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done done = (Done) obj;
        if (!g9.b_2.m(this.size, done.size)) {
            return false;
        }
        return g9.b_2.m(this.uri, done.uri);
    }

    @Override
    public String toString() {
        return "Done(size=" + this.size + ", uri=" + this.uri + ")";
    }
}
