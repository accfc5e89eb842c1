/*
 * Playable source described by a URL, an expiration instant, a time zone and a list of allowed
 * video formats. The Playable getters return these same fields under other names: getPlayback
 * gives the url, getLastModificationDate the expiration date, getDuration the time zone and
 * getExtensions the format list. Callers use the four-argument constructor. The one with a seen
 * mask serves OneStreamSerializer, which also reads CHILD_SERIALIZERS for the format list.
 */
package app.domain.entities;

import java.util.ArrayList;
import java.util.List;

@Oa.i_2
public final class OneStreamProvider implements Playable {
    public static final OneStreamCompanion Companion = new OneStreamCompanion();

    /**
     * Indexed like the four serialized elements. Only index 3, allowedFormats, has an entry: a
     * Ra.d_2 built around the VideoFormat serializer.
     */
    public static final Oa.b_2[] CHILD_SERIALIZERS = {null, null, null, new Ra.d_2(VideoFormat.Companion.serializer(), 0)};

    public final io.ktor.http.Url url;

    public final kotlinx.datetime.Instant expirationDate;

    public final kotlinx.datetime.TimeZone timeZone;
    public final List allowedFormats;

    /**
     * Takes an ArrayList for the formats, while the field and the deserializing constructor accept
     * any List.
     */
    public OneStreamProvider(io.ktor.http.Url url, kotlinx.datetime.Instant expirationDate, kotlinx.datetime.TimeZone timeZone, ArrayList allowedFormats) {
        g9.b_2.A(url, "url");
        g9.b_2.A(expirationDate, "expirationDate");
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    public OneStreamProvider(int seen, io.ktor.http.Url url, kotlinx.datetime.Instant expirationDate, kotlinx.datetime.TimeZone timeZone, List allowedFormats) {
        // 15 means the bits for all four elements are set. A missing one goes to g9.b_2.d1 and
        // then throw null, so no partial provider is built.
        if (15 != (seen & 15)) {
            g9.b_2.d1(seen, 15, OneStreamSerializer.DESCRIPTOR);
            throw null;
        }
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    public final List getAllowedFormats() {
        return this.allowedFormats;
    }

    public final kotlinx.datetime.TimeZone getTimeZone() {
        return this.timeZone;
    }

    public final io.ktor.http.Url getUrl() {
        return this.url;
    }

    public final kotlinx.datetime.Instant getExpirationDate() {
        return this.expirationDate;
    }

    @Override
    public final List getExtensions() {
        return this.allowedFormats;
    }

    @Override
    public final io.ktor.http.Url getPlayback() {
        return this.url;
    }

    /**
     * The Playable duration accessor returns the time zone field itself.
     */
    @Override
    public final kotlinx.datetime.TimeZone getDuration() {
        return this.timeZone;
    }

    @Override
    public final kotlinx.datetime.Instant getLastModificationDate() {
        return this.expirationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneStreamProvider)) {
            return false;
        }
        OneStreamProvider oneStreamProvider = (OneStreamProvider) obj;
        return g9.b_2.m(this.url, oneStreamProvider.url) && g9.b_2.m(this.expirationDate, oneStreamProvider.expirationDate) && g9.b_2.m(this.timeZone, oneStreamProvider.timeZone) && g9.b_2.m(this.allowedFormats, oneStreamProvider.allowedFormats);
    }

    @Override
    public final int hashCode() {
        // Combines url, expirationDate, timeZone and allowedFormats in that order with multiplier
        // 31, calling hashCode on each field directly.
        return this.allowedFormats.hashCode() + ((this.timeZone.hashCode() + ((this.expirationDate.hashCode() + (this.url.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is OneStream rather than the class name.
        return "OneStream(url=" + this.url + ", expirationDate=" + this.expirationDate + ", timeZone=" + this.timeZone + ", allowedFormats=" + this.allowedFormats + ")";
    }
}
