package domain.download;

/**
 * A download of a movie or an episode: its id, where it stands and what it is.
 */
@Oa.i_2
public final class Download {
    public static final DownloadCompanion Companion = new DownloadCompanion();
    /**
     * Slots 1 (status) and 2 (origin) hold the serializers that choose among their kinds; the id
     * has none here.
     */
    public static final Oa.b_2[] $childSerializers = {null, DownloadStatus.Companion.serializer(), Origin.Companion.serializer()};
    public final long id;
    public final DownloadStatus status;
    public final Origin origin;

    public Download(int seen, long id, DownloadStatus status, Origin origin) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            g9.b_2.d1(seen, 7, DownloadSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.status = status;
        this.origin = origin;
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode() + ((this.status.hashCode() + (Long.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Download)) {
            return false;
        }
        Download other = (Download) obj;
        return this.id == other.id && g9.b_2.m(this.status, other.status) && g9.b_2.m(this.origin, other.origin);
    }

    @Override
    public String toString() {
        return "Download(id=" + this.id + ", status=" + this.status + ", origin=" + this.origin + ")";
    }
}
