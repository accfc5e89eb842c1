/*
 * Wraps another timeline and hides one chosen period uid and one window uid behind fixed
 * placeholders. When read out, the period uid becomes the shared PLACEHOLDER_UID and the window
 * uid becomes Window.SINGLE_WINDOW_UID. Lookups by PLACEHOLDER_UID are mapped back to the real
 * period uid, so the uid handed out by PlaceholderTimeline still resolves against the real
 * timeline.
 */
package app.player.source;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;
import app.player.util.PlayerUtils;

public final class MaskingTimeline extends ForwardingTimeline {

    public static final Object PLACEHOLDER_UID = new Object();

    public final Object windowUid;
    public final Object periodUid;

    public MaskingTimeline(Timeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // With no real period uid known, the placeholder is passed unchanged to the wrapped
        // timeline.
        if (PLACEHOLDER_UID.equals(uid) && periodUid != null) {
            uid = periodUid;
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The uid is rewritten only when setIds is true; otherwise the period keeps whatever uid
        // the wrapped timeline wrote.
        if (PlayerUtils.areEqual(period.uid, periodUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        // Mirrors getPeriod, so this uid matches period.uid read with ids set.
        return PlayerUtils.areEqual(uid, periodUid) ? PLACEHOLDER_UID : uid;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (PlayerUtils.areEqual(window.uid, windowUid)) {
            window.uid = Window.SINGLE_WINDOW_UID;
        }
        return window;
    }

}
