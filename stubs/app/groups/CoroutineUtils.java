// A bucket the minifier merged (app.groups.CoroutineUtils): kotlin's coroutine intrinsics, androidx.core's bundleOf,
// and the guide's programme helpers as its cards call them.
package app.groups;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** COROUTINE_SUSPENDED, read at the start of a coroutine's body. */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The same, under the other name the code calls it by. */
    public static Object ensureStarted() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** kotlin.collections' mapCapacity: a hash map's capacity for that many entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** bundleOf(pairs): a Bundle of the pairs' keys and values. */
    @SafeVarargs
    public static android.os.Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** The empty entry of a time line with no programme, from [start] to [end]. */
    public static app.domain.entities.Epg gapBetween(kotlinx.datetime.Instant start, kotlinx.datetime.Instant end) {
        return new app.domain.entities.Epg(null, null, null, start, end);
    }

    /** Whether [channel] can replay [program] (app/epg's Channel.matches); no programme, no replay. */
    public static boolean matches(app.domain.entities.Channel channel, app.domain.entities.Epg program) {
        return program != null && app.epg.ReplayRulesKt.matches(channel, program);
    }

    /** How long [program] lasts, as a raw Duration. */
    public static long durationOf(app.domain.entities.Epg program) {
        return time.Duration.elapsedSince(program.getEnd(), program.getBegin());
    }

    /** Whether [program] is on air now: now lies within its begin and end, both inclusive. */
    public static boolean isLive(app.domain.entities.Epg program) {
        kotlinx.datetime.Instant now = kotlinx.datetime.Clock.System.INSTANCE.now();
        return now.compareTo(program.getBegin()) >= 0 && now.compareTo(program.getEnd()) <= 0;
    }

    /** The elapsed part of [program] now, between 0 and 1. */
    public static float progressOf(app.domain.entities.Epg program) {
        float now = kotlinx.datetime.Clock.System.INSTANCE.now().getEpochSeconds();
        float start = program.getBegin().getEpochSeconds();
        float end = program.getEnd().getEpochSeconds();
        return Math.max(0.0F, Math.min(1.0F, 1.0F - (end - now) / (end - start)));
    }

    /** A boxed number as a float (the unboxing the code calls by this name). */
    public static float asFloat(Object value) {
        return ((Number) value).floatValue();
    }
}
