// Stand-in for Media3's ForwardingTimeline (androidx.media3.exoplayer.source) under the name app/player/source's
// MaskingTimeline extends: a timeline handing every call on to the one it wraps (its `timeline`).
package app.player.source;

import androidx.media3.common.Timeline;

public abstract class ForwardingTimeline extends androidx.media3.exoplayer.source.ForwardingTimeline {
    public ForwardingTimeline(Timeline timeline) {
        super(timeline);
    }
}
