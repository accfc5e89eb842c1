// Stand-in for a merged bucket of library helpers under an invented name: createLazyValue, I0 and
// lazy are kotlin's lazy(mode, initializer), toDuration kotlin's Int.toDuration(unit) (the Duration unboxed);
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

    /** The app's own mapper R8 merged here: app/mappers' RealmPlaylist.toPlaylist(epgSource). */
    public static app.domain.entities.CatalogSpec toPlaylistModel(fr.selleren.database.tables.RealmPlaylist playlist, app.domain.entities.EpgSource epgSource) {
        return app.mappers.PlaylistMappersKt.toPlaylist(playlist, epgSource);
    }
}
