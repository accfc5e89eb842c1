// Stand-in for a merged bucket of library helpers under an invented name (and a composable row, EpgItem): createLazyValue, I0 and
// lazy are kotlin's lazy(mode, initializer), toDuration kotlin's Int.toDuration(unit) and Double.toDuration(unit) (the
// Duration unboxed), roundToInt kotlin.math's;
// toPlaylistModel is the app's own playlist mapper, merged in.
package app.groups.ui;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DurationConverter {
    private DurationConverter() {
    }

    /** setOf(elements): a set of them, in order. */
    @SafeVarargs
    public static <T> java.util.Set<T> setOfVarargs(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** lazy(mode, initializer) */
    public static <T> Y8.i_2<T> createLazyValue(Y8.k_2 mode, Function0<? extends T> initializer) {
        return Y8.i_2.of(LazyKt.lazy(mode.mode, initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> Y8.i_2<T> I0(Y8.k_2 mode, Function0<? extends T> initializer) {
        return Y8.i_2.of(LazyKt.lazy(mode.mode, initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> kotlin.Lazy<T> lazy(modes.LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }

    /** value.toDuration(unit), unboxed */
    public static long toDuration(int value, app.time.DurationUnit unit) {
        return time.DurationBoxes.rawOf(value, unit.toKotlin());
    }

    /** value.toDuration(unit), unboxed */
    public static long toDuration(int value, time.DurationUnit unit) {
        return time.DurationBoxes.rawOf(value, kotlin.time.DurationUnit.valueOf(unit.name()));
    }

    /** value.roundToInt() (kotlin.math): the nearest int, ties toward positive infinity. */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** value.toDuration(unit) of a Double, unboxed. */
    public static long toDuration(double value, app.time.DurationUnit unit) {
        return time.DurationOps.toDuration(value, unit.toKotlin());
    }

    /** The app's own mapper R8 merged here: app/mappers' RealmPlaylist.toPlaylist(epgSource). */
    public static app.domain.entities.CatalogSpec toPlaylistModel(fr.selleren.database.tables.RealmPlaylist playlist, app.domain.entities.EpgSource epgSource) {
        return app.mappers.PlaylistMappersKt.toPlaylist(playlist, epgSource);
    }

    /**
     * A channel's programme row (app/groups' GroupsItemsLambda, kind 1): a composable, as the Compose compiler calls a
     * Java one (this signature for the Kotlin caller, the lowered one below with its composer for the call it emits).
     */
    @androidx.compose.runtime.Composable
    public static void EpgItem(androidx.compose.ui.Modifier modifier, app.domain.entities.Channel channel, app.domain.entities.Epg epg, kotlin.jvm.functions.Function0<?> onClick) {
        // What the row shows is in no file of the first commit.
        throw new UnsupportedOperationException("a channel's programme row (EpgItem): no file holds it");
    }

    /** EpgItem as the Compose compiler lowers its call: the composer and the changed flags added. */
    public static void EpgItem(androidx.compose.ui.Modifier modifier, app.domain.entities.Channel channel, app.domain.entities.Epg epg, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.runtime.Composer composer, int changed) {
        // What the row shows is in no file of the first commit.
        throw new UnsupportedOperationException("a channel's programme row (EpgItem): no file holds it");
    }
}
