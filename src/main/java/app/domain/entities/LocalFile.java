/*
 * Movie data backed by a downloaded file, pairing the Download with a Playback that may be null.
 * getIdentifier derives the key from the download's origin instead of storing one, so the
 * identifier always follows whichever Episode or Movie the download came from. The mask
 * constructor serves LocalFileSerializer and needs both fields marked present, even when playback
 * is null.
 */
package app.domain.entities;

import domain.download.Download;
import domain.download.Episode;
import domain.download.Movie;
import domain.download.Origin;

@Oa.i_2
public final class LocalFile implements MovieData {
    public static final LocalFileCompanion Companion = new LocalFileCompanion();
    public final Download download;
    public final Playback playback;

    public LocalFile(int bitMask, Download download, Playback playback) {
        if (3 != (bitMask & 3)) {
            g9.b_2.d1(bitMask, 3, LocalFileSerializer.descriptor);
            throw null;
        }
        this.download = download;
        this.playback = playback;
    }

    @Override
    public final CategoryKey getIdentifier() {
        Origin origin = this.download.origin;
        g9.b_2.A(origin, "<this>");
        CategoryKey identifier;
        // Episodes answer with episodeId and movies with id. Any other Origin subtype throws
        // NoWhenBranchMatchedException, so a new origin kind needs a branch here.
        if (origin instanceof Episode) {
            identifier = ((Episode) origin).episodeId;
        } else {
            if (!(origin instanceof Movie)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            identifier = ((Movie) origin).id;
        }
        return identifier;
    }

    @Override
    public final Playback getPlayback() {
        return playback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFile)) {
            return false;
        }
        LocalFile that = (LocalFile) obj;
        Download otherDownload = that.download;
        if (!g9.b_2.m(this.download, otherDownload)) {
            return false;
        }
        if (!g9.b_2.m(playback, that.playback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = download.hashCode() * 31;
        Playback pb = this.playback;
        // A null playback adds 0, so a file with no playback hashes as 31 times the download's
        // hash.
        return h + (pb == null ? 0 : pb.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalFile(download=" + download + ", playback=" + playback + ")";
    }
}
