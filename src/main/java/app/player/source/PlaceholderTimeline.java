/*
 * Timeline with one window and one period describing a media item before anything else is known
 * about it. Every index argument is ignored. The single period's uid is
 * MaskingTimeline.PLACEHOLDER_UID and the window is flagged as a placeholder, so a MaskingTimeline
 * built later can map that uid to the real period.
 */
package app.player.source;

import app.player.common.AdPlaybackState;
import app.player.common.MediaItem;
import app.player.common.Period;
import app.player.common.Timeline;
import app.player.common.Window;

public final class PlaceholderTimeline extends Timeline {

    public final MediaItem window;

    public PlaceholderTimeline(MediaItem mediaItem) {
        window = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Compares by identity, so only the shared placeholder object gives 0; any other value,
        // including null, gives -1.
        return uid == MaskingTimeline.PLACEHOLDER_UID ? 0 : -1;
    }

    // -9223372036854775807L marks an unknown time
    @Override
    public final Period getPeriod(int index, Period period, boolean setIds) {
        // The id 0 and the placeholder uid are filled only when setIds is true, matching
        // getIndexOfPeriod and getUidOfPeriod.
        period.set(setIds ? Integer.valueOf(0) : null, setIds ? MaskingTimeline.PLACEHOLDER_UID : null, 0,
            -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        return MaskingTimeline.PLACEHOLDER_UID;
    }

    @Override
    public final Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
        window.set(
            this.window,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            -9223372036854775807L,
            false,
            true,
            null,
            0L,
            -9223372036854775807L,
            0,
            0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

}
