/*
 * Static helpers for the home rows. One is an S.W_2 value built at class load from C1_2.a and
 * SyncRepository2.instance. Another assembles subtitle parts for a media item. The rest wrap
 * flows.
 */
package app.home2;

import Fa.w0_2;
import S.C1_2;
import app.flow3.ThrottledFlow;
import app.domain.entities.CatalogSpec;
import app.domain.entities.MediaItem;

import java.util.Arrays;

public abstract class HomeRowsUtils {
    public static final S.W_2 rowsComposable;

    static {
        SyncRepository2 syncRepository = SyncRepository2.instance;
        androidx.compose.runtime.SnapshotMutationPolicy rowContent = C1_2.a;
        rowsComposable = new S.W_2(rowContent, syncRepository);
    }

    /**
     * Adds up to three parts in fixed order: catalog name, rating, release date. It skips any that
     * is null, and a null item drops only the name. With nothing present an empty list is passed
     * to x5.j_2.l.
     */
    public static final a9.a buildSubtitle(MediaItem mediaItem, CatalogSpec item) {
        a9.a list = new a9.a();

        if ((item != null ? item.getName() : null) != null) {
            list.add(item.getName());
        }

        if (mediaItem.getRatingTenBased() != null) {
            // One decimal in the default locale: 8.46 becomes 8.5, and some locales print a comma
            // instead of the point.
            String rating = String.format("%.1f", Arrays.copyOf(new Object[]{mediaItem.getRatingTenBased()}, 1));
            list.add(rating);
        }

        if (mediaItem.getReleaseDate() != null) {
            // Pattern MMMM yyyy gives the full month name followed by the four-digit year, in the
            // zone from Ma.i_2.a().
            list.add(new domain.download.DateFormatter(com.google.firebase.auth.n_2.m("MMMM yyyy")).withZone(Ma.i_2.a()).formatDate(mediaItem.getReleaseDate()));
        }

        return x5.j_2.l(list);
    }

    // Drops repeated values, then emits at most one value per second, keeping the latest.
    public static final <T> kotlinx.coroutines.flow.Flow<T> throttleLatestDetails(kotlinx.coroutines.flow.Flow<T> flow) {
        ThrottleMode equivalence = ThrottleMode.instance;
        kotlinx.coroutines.flow.Flow distinct = w0_2.d(flow, Fa.u_2.a, equivalence);
        long interval = G6.s_2.l1(1, Aa.d_2.SECONDS);
        kotlinx.coroutines.flow.Flow conflated = M6.v_2.b0(distinct, -1);
        // The throttling stage receives the flow from M6.v_2.b0 and the one-second interval; its
        // output is wrapped and passed on with Ca.U_2.c.
        ThrottledFlow throttled = new ThrottledFlow(conflated, null, interval);
        return M6.v_2.E0(new Fa.l_2(throttled), Ca.U_2.c);
    }

    // The Kotlin callers' flow with repeated values dropped (ChannelRefreshJob's channels).
    public static final <T> kotlinx.coroutines.flow.Flow<T> distinctChanges(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    // Home's rows as LoadHomeSuspend reads them before its debounce: a change at a time.
    public static final <T> kotlinx.coroutines.flow.Flow<T> prepare(kotlinx.coroutines.flow.Flow<T> flow) {
        // Adds nothing of its own, so prepare and distinctChanges return the same kind of flow.
        return distinctChanges(flow);
    }
}
