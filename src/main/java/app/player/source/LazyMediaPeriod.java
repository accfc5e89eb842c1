/*
 * Stands in for a media period that is created later from a media source, so a caller can prepare
 * it and get callbacks before the real period exists. The source must be assigned before
 * createPeriod builds the real period, at the pending seek position if one is set and otherwise at
 * the start position. prepare and createPeriod may run in either order; whichever runs second
 * prepares the real period with this wrapper as its callback. The wrapper then forwards callbacks
 * upward as itself, and most other calls go straight to the real period.
 */
package app.player.source;

import app.player.core.LoadingInfo;
import app.player.core.SeekParameters;
import app.player.track.TrackSelection;
import app.player.upstream.Allocator;

public final class LazyMediaPeriod
implements MediaPeriod, MediaPeriodCallback {

    public final MediaPeriodId id;
    public final Allocator allocator;
    public final long startPositionUs;

    public MediaSource source;
    public MediaPeriod mediaPeriod;

    public MediaPeriodCallback callback;
    public long pendingSeek;

    public LazyMediaPeriod(MediaPeriodId id, Allocator bandwidthAllocator, long startPositionUs) {
        this.id = id;
        this.allocator = bandwidthAllocator;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L marks that no seek is pending
        pendingSeek = -9223372036854775807L;
    }

    /**
     * Uses the given id rather than the stored one. If prepare has already run, the new period is
     * prepared at once at the position it was created with; otherwise prepare does that later.
     */
    public final void createPeriod(MediaPeriodId id) {
        long startPositionUs = pendingSeek != -9223372036854775807L ? pendingSeek : this.startPositionUs;
        mediaPeriod = source.createPeriod(id, allocator, startPositionUs);
        if (callback != null) {
            mediaPeriod.prepare(this, startPositionUs);
        }
    }

    /**
     * Does nothing while no period has been created.
     */
    public final void releasePeriod() {
        if (mediaPeriod != null) {
            source.releasePeriod(mediaPeriod);
        }
    }

    /**
     * This and the other plain delegating methods need createPeriod to have run; with no period
     * they throw NullPointerException.
     */
    @Override
    public final long getBufferedPositionUs() {
        return mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    /**
     * Returns false instead of failing while the period doesn't exist yet, as isLoading does.
     */
    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
    }

    /**
     * Forwards with this wrapper as the child, so the upstream callback sees the object it
     * prepared; prepare must have set callback first.
     */
    @Override
    public final void onContinueLoadingRequested(ChildMediaPeriod child) {
        callback.onContinueLoadingRequested(this);
    }

    /**
     * Before the period exists, errors come from the source's info refresh instead; with neither
     * set, nothing is thrown.
     */
    @Override
    public final void maybeThrowPrepareError() {
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
        } else if (source != null) {
            source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] streamResetFlags,
            SampleStream[] streams, boolean[] mayRetainStreamFlags, long positionUs) {
        // A pending seek replaces the position only when the caller passes the start position.
        // Example: with start 0 and pending 5000000, position 0 becomes 5000000, but position
        // 2000000 passes through unchanged; either way the pending seek is cleared, so later
        // selections use the caller's position.
        long newPositionUs = pendingSeek != -9223372036854775807L && positionUs == startPositionUs ?
                pendingSeek : positionUs;
        pendingSeek = -9223372036854775807L;
        return mediaPeriod.selectTracks(selections, streamResetFlags, streams, mayRetainStreamFlags,
                newPositionUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        callback = mediaPeriodCallback;
        if (mediaPeriod != null) {
            // Uses the same position rule as createPeriod, so both preparation orders start the
            // period at the same place.
            mediaPeriod.prepare(this, pendingSeek != -9223372036854775807L ? pendingSeek : startPositionUs);
        }
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        // Reports this wrapper as prepared, not the inner period.
        callback.onPrepared(this);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

}
