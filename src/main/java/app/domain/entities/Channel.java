/*
 * Value type with 14 final properties that implements Watchable and can be built two ways. The
 * seen-mask constructor, used when reading serialized data, requires all 14 properties and
 * receives replay as a Duration. The direct constructor takes replay already in its stored long
 * form and null-checks only addDate and name. equals, hashCode and toString all walk the
 * properties in constructor order. logo, epgId, currentEpg, visibility, favoriteStatus, playback
 * and oneStreamReplayId may be null. The static serializers array lines up with those properties
 * by index.
 */
package app.domain.entities;

import kotlinx.datetime.Instant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Channel implements Watchable {
    public static final ChannelCompanion Companion = new ChannelCompanion();
    public final Instant addDate;
    public final List categories;
    public final FavoriteStatus favoriteStatus;
    public final List extensions;
    public final CategoryKey identifier;
    public final String logo;
    public final String name;
    public final int num;
    public final Playback playback;
    /**
     * Stored as a long. equals, hashCode and toString pass it through helper calls rather than
     * using the number directly, so a change to its type must be mirrored in all three.
     */
    public final long replay;
    public final String oneStreamReplayId;
    public final Epg currentEpg;
    public final String epgId;

    public final Visibility visibility;

    /**
     * 16383 sets bits 0 to 13, one per property in parameter order, so every property must be
     * present. For example, a payload without oneStreamReplayId leaves bit 13 clear, seen & 16383
     * becomes 8191, and the helper throws before any field is assigned.
     */
    public Channel(int seen, CategoryKey identifier, List categories, int num, Instant addDate, String name, Duration replay, String logo, String epgId, Epg currentEpg, Visibility visibility, FavoriteStatus favoriteStatus, Playback playback, List extensions, String oneStreamReplayId) {
        if (16383 != (16383 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16383, ChannelSerializer.descriptor);
            // Never reached. It lets Java treat this branch as ending, so the final fields need no
            // assignment on it.
            throw null;
        }
        this.identifier = identifier;
        this.categories = categories;
        this.num = num;
        this.addDate = addDate;
        this.name = name;
        this.replay = Aa.b_2.unbox(replay);
        this.logo = logo;
        this.epgId = epgId;
        this.currentEpg = currentEpg;
        this.visibility = visibility;
        this.favoriteStatus = favoriteStatus;
        this.playback = playback;
        this.extensions = extensions;
        this.oneStreamReplayId = oneStreamReplayId;
    }

    public final Epg getCurrentEpg() {
        return this.currentEpg;
    }

    public final String getEpgId() {
        return this.epgId;
    }

    public final String getLogo() {
        return this.logo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        // Compares every property in constructor order: objects with null-tolerant areEqual, num
        // with ==, and replay through a helper. Any property added here must also be added to
        // hashCode so equal channels keep equal hashes.
        return Intrinsics.areEqual(this.identifier, channel.identifier) && Intrinsics.areEqual(this.categories, channel.categories) && this.num == channel.num && Intrinsics.areEqual(this.addDate, channel.addDate) && Intrinsics.areEqual(this.name, channel.name) && Aa.b_2.f(this.replay, channel.replay) && Intrinsics.areEqual(this.logo, channel.logo) && Intrinsics.areEqual(this.epgId, channel.epgId) && Intrinsics.areEqual(this.currentEpg, channel.currentEpg) && Intrinsics.areEqual(this.visibility, channel.visibility) && Intrinsics.areEqual(this.favoriteStatus, channel.favoriteStatus) && Intrinsics.areEqual(this.playback, channel.playback) && Intrinsics.areEqual(this.extensions, channel.extensions) && Intrinsics.areEqual(this.oneStreamReplayId, channel.oneStreamReplayId);
    }

    public final String getName() {
        return this.name;
    }

    public final long getReplay() {
        return this.replay;
    }

    @Override
    public final List getExtensions() {
        return this.extensions;
    }

    @Override
    public final int hashCode() {
        // Accumulates in the same order as equals, multiplying by 31 after each step. Reordering
        // the steps changes every hash value. identifier, categories, addDate, name and extensions
        // are dereferenced directly, so they must be non-null when this runs.
        int result = this.identifier.hashCode() * 31;
        int numHash = (((result + this.categories.hashCode()) * 31) + this.num) * 31;
        int addDateHash = (this.addDate.hashCode() + numHash) * 31;
        int compiledCode = (addDateHash + this.name.hashCode()) * 31;
        int longValue = (Aa.b_2.l(this.replay) + compiledCode) * 31;
        String logo = this.logo;
        // Nullable properties from here on contribute 0 when null, so a channel with no logo
        // hashes as if the logo's hash were 0.
        int hashCode = (longValue + (logo == null ? 0 : logo.hashCode())) * 31;
        String epgId = this.epgId;
        int compiledCode2 = (hashCode + (epgId == null ? 0 : epgId.hashCode())) * 31;
        Epg epg = this.currentEpg;
        int compiledCode3 = (compiledCode2 + (epg == null ? 0 : epg.hashCode())) * 31;
        Visibility visibility = this.visibility;
        int compiledCode4 = (compiledCode3 + (visibility == null ? 0 : visibility.hashCode())) * 31;
        FavoriteStatus favoriteStatus = this.favoriteStatus;
        int compiledCode5 = (compiledCode4 + (favoriteStatus == null ? 0 : favoriteStatus.hashCode())) * 31;
        Playback playback = this.playback;
        // Folds two properties in one expression: playback's hash (or 0), times 31, plus
        // extensions' hash, then times 31 again before the last property.
        int extensionsHash = ((compiledCode5 + (playback == null ? 0 : playback.hashCode())) * 31 + this.extensions.hashCode()) * 31;
        String oneStreamReplayId = this.oneStreamReplayId;
        return extensionsHash + (oneStreamReplayId != null ? oneStreamReplayId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // replay is rendered through a helper call instead of being appended as the stored long.
        // The other properties use their own toString, and a null property appears as "null".
        String replay = Aa.b_2.s(this.replay);
        StringBuilder oneStreamReplayId = new StringBuilder("Channel(identifier=");
        oneStreamReplayId.append(this.identifier);
        oneStreamReplayId.append(", categories=");
        oneStreamReplayId.append(this.categories);
        oneStreamReplayId.append(", num=");
        oneStreamReplayId.append(this.num);
        oneStreamReplayId.append(", addDate=");
        oneStreamReplayId.append(this.addDate);
        oneStreamReplayId.append(", name=");
        oneStreamReplayId.append(this.name);
        oneStreamReplayId.append(", replay=");
        oneStreamReplayId.append(replay);
        oneStreamReplayId.append(", logo=");
        oneStreamReplayId.append(this.logo);
        oneStreamReplayId.append(", epgId=");
        oneStreamReplayId.append(this.epgId);
        oneStreamReplayId.append(", currentEpg=");
        oneStreamReplayId.append(this.currentEpg);
        oneStreamReplayId.append(", visibility=");
        oneStreamReplayId.append(this.visibility);
        oneStreamReplayId.append(", favoriteStatus=");
        oneStreamReplayId.append(this.favoriteStatus);
        oneStreamReplayId.append(", playback=");
        oneStreamReplayId.append(this.playback);
        oneStreamReplayId.append(", extensions=");
        oneStreamReplayId.append(this.extensions);
        oneStreamReplayId.append(", oneStreamReplayId=");
        return oneStreamReplayId.append(this.oneStreamReplayId).append(")").toString();
    }

    @Override
    public final CategoryKey getIdentifier() {
        return this.identifier;
    }

    @Override
    public final Playback getPlayback() {
        return this.playback;
    }

    /**
     * Unlike the seen-mask constructor, no presence mask is checked here. Only addDate and name
     * are rejected when null, yet identifier, categories and extensions are also dereferenced by
     * hashCode, so callers must pass non-null values for them.
     */
    public Channel(CategoryKey identifier, List categories, int num, Instant addDate, String name, long replay, String logo, String epgId, Epg currentEpg, Visibility visibility, FavoriteStatus favoriteStatus, Playback playback, List extensions, String oneStreamReplayId) {
        Intrinsics.checkNotNullParameter(addDate, "addDate");
        Intrinsics.checkNotNullParameter(name, "name");
        this.identifier = identifier;
        this.categories = categories;
        this.num = num;
        this.addDate = addDate;
        this.name = name;
        this.replay = replay;
        this.logo = logo;
        this.epgId = epgId;
        this.currentEpg = currentEpg;
        this.visibility = visibility;
        this.favoriteStatus = favoriteStatus;
        this.playback = playback;
        this.extensions = extensions;
        this.oneStreamReplayId = oneStreamReplayId;
    }

    /**
     * Holds one slot per property in constructor order, 14 in all. Only index 1 (categories) and
     * index 12 (extensions) hold entries, built from IdentifierSerializer.INSTANCE and
     * ProviderData's serializer; the rest are null. Adding or reordering properties requires this
     * array to shift to match.
     */
    public static final Oa.b_2[] serializers = {null, new Ra.d_2(IdentifierSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null, null, null, new Ra.d_2(ProviderData.Companion.serializer(), 0), null};
}
