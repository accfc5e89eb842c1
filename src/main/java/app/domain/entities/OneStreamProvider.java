package app.domain.entities;

import java.util.ArrayList;
import java.util.List;

@Oa.i_2
public final class OneStreamProvider implements ProviderData {
    public static final OneStreamCompanion Companion = new OneStreamCompanion();

    /**
     * Only slot 3 is filled: the allowedFormats serializer built from the VideoFormat serializer.
     * OneStreamSerializer indexes it directly.
     */
    public static final Oa.b_2[] CHILD_SERIALIZERS = {null, null, null, new Ra.d_2(VideoFormat.Companion.serializer(), 0)};

    public final g8.J_2 url;

    public final Ma.d_2 expirationDate;

    public final Ma.j_2 timeZone;
    public final List allowedFormats;

    /**
     * hashCode reads url, expirationDate, timeZone and allowedFormats with no null checks. None of
     * them may be null when the object is hashed.
     */
    public OneStreamProvider(g8.J_2 url, Ma.d_2 expirationDate, Ma.j_2 timeZone, ArrayList allowedFormats) {
        g9.b_2.A(url, "url");
        g9.b_2.A(expirationDate, "expirationDate");
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    /**
     * Decoding path: seen must hold all four bits (15), or the call throws.
     */
    public OneStreamProvider(int seen, g8.J_2 url, Ma.d_2 expirationDate, Ma.j_2 timeZone, List allowedFormats) {
        if (15 != (seen & 15)) {
            g9.b_2.d1(seen, 15, OneStreamSerializer.DESCRIPTOR);
            throw null;
        }
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    @Override
    public final List getAllowedFormats() {
        return this.allowedFormats;
    }

    @Override
    public final Ma.j_2 getTimeZone() {
        return this.timeZone;
    }

    @Override
    public final g8.J_2 getUrl() {
        return this.url;
    }

    @Override
    public final Ma.d_2 getExpirationDate() {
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
        // Uses the 31-multiplier scheme over url, expirationDate, timeZone and allowedFormats, in
        // that order.
        return this.allowedFormats.hashCode() + ((this.timeZone.a.hashCode() + ((this.expirationDate.a.hashCode() + (this.url.i.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OneStream(url=" + this.url + ", expirationDate=" + this.expirationDate + ", timeZone=" + this.timeZone + ", allowedFormats=" + this.allowedFormats + ")";
    }
}
