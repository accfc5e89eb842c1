/*
 * Holds a url, an expiration instant, a time zone and a list of ProviderData, and exposes them
 * through the Playable getters under other names. One constructor serves decoding and requires all
 * four fields, while the other is for direct construction. equals, hashCode and toString cover all
 * four fields.
 */
package app.domain.entities;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import io.ktor.http.Url;

@Serializable
public final class Xtream implements Playable {
    public static final XtreamCompanion Companion = new XtreamCompanion();
    /**
     * Only slot 3, which serves allowedFormats, holds a serializer: a Ra.d_2 created from
     * ProviderData's serializer and 0. XtreamSerializer uses fixed instances for slots 0 to 2.
     */
    public static final KSerializer[] serializers = {null, null, null, new Ra.d_2(ProviderData.Companion.serializer(), 0)};
    public final Url url;
    public final Instant expirationDate;
    public final TimeZone timeZone;
    public final List<ProviderData> allowedFormats;

    // Used by the generated serializer; all four fields are required.
    public Xtream(int seen, Url url, Instant expirationDate, TimeZone timeZone, List<ProviderData> allowedFormats) {
        // 15 covers bits 0 to 3, one per field in the order url, expirationDate, timeZone,
        // allowedFormats. A seen of 7, for instance, lacks allowedFormats and fails this check.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, XtreamSerializer.descriptor);
            throw null;
        }
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    public Xtream(Url url, Instant expirationDate, TimeZone timeZone, ArrayList<ProviderData> allowedFormats) {
        // Only expirationDate is checked for null here.
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        this.url = url;
        this.expirationDate = expirationDate;
        this.timeZone = timeZone;
        this.allowedFormats = allowedFormats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Xtream)) return false;
        Xtream xtream = (Xtream) other;
        Url otherUrl = xtream.url;
        if (!Intrinsics.areEqual(this.url, otherUrl)) return false;
        if (!Intrinsics.areEqual(this.expirationDate, xtream.expirationDate)) return false;
        if (!Intrinsics.areEqual(this.timeZone, xtream.timeZone)) return false;
        if (!Intrinsics.areEqual(this.allowedFormats, xtream.allowedFormats)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds url, expirationDate, timeZone and allowedFormats in that order with a factor of
        // 31.
        return this.allowedFormats.hashCode() + ((this.timeZone.hashCode() + ((this.expirationDate.hashCode() + (this.url.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Xtream(url=" + this.url + ", expirationDate=" + this.expirationDate + ", timeZone=" + this.timeZone + ", allowedFormats=" + this.allowedFormats + ")";
    }

    /**
     * The Playable getters map as follows: getExtensions returns allowedFormats, getPlayback
     * returns url, getDuration returns timeZone and getLastModificationDate returns
     * expirationDate.
     */
    @Override
    public final List<ProviderData> getExtensions() {
        return this.allowedFormats;
    }

    @Override
    public final Url getPlayback() {
        return this.url;
    }

    @Override
    public final TimeZone getDuration() {
        return this.timeZone;
    }

    @Override
    public final Instant getLastModificationDate() {
        return this.expirationDate;
    }
}
