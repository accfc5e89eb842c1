/*
 * Wraps a child media source so that callers can see a timeline and create periods before the
 * child has reported its real timeline. Until then it shows a placeholder timeline with a
 * placeholder period uid. A period requested early is kept as pendingPeriod and is only created
 * once onSourceInfoRefreshed supplies real data. Period uids are translated both ways:
 * createPeriod and the refresh path swap the placeholder uid for the real one, and
 * correctMediaPeriodId swaps it back. The flags prepared, sourceInfoReceived and timelineSet
 * record which steps have happened, and resetState clears the first two.
 */
package app.player.source

import androidx.media3.common.C
import app.player.common.MediaItem
import app.player.common.Period
import app.player.common.Timeline
import app.player.common.Window
import app.player.upstream.Allocator
import kotlin.math.max

class MaskingMediaSource(mediaSource: MediaSource, allowPlaceholder: Boolean) : BaseMediaSource(mediaSource) {

    /**
     * Lazy preparation waits to prepare the child until a period is requested. It needs both
     * permission for a placeholder and a child with a single window.
     */
    val lazyPreparation: Boolean = allowPlaceholder && mediaSource.isSingleWindow
    var prepared: Boolean = false
    var sourceInfoReceived: Boolean = false
    /**
     * True once timeline wraps a real timeline, either the child's initial one or one from a
     * refresh. Later refreshes then keep its window and period uids.
     */
    var timelineSet: Boolean = false
    var timeline: MaskingTimeline
    /**
     * The period requested before source info arrived. It is actually created only in
     * onSourceInfoRefreshed.
     */
    var pendingPeriod: LazyMediaPeriod? = null
    val window = Window()
    val tempPeriod = Period()

    /**
     * A child's initial timeline is used as it is, with no uid substitution. Without one, a
     * placeholder timeline for the media item is shown under the fixed single-window uid and
     * placeholder period uid.
     */
    init {
        val initialTimeline = mediaSource.getInitialTimeline()
        if (initialTimeline != null) {
            timeline = MaskingTimeline(initialTimeline, null, null)
            timelineSet = true
        } else {
            val item = mediaSource.getMediaItem()
            timeline = MaskingTimeline(
                    PlaceholderTimeline(item),
                    Window.SINGLE_WINDOW_UID,
                    MaskingTimeline.PLACEHOLDER_UID)
        }
    }

    /**
     * In lazy mode nothing happens here, and createPeriod starts preparation instead.
     */
    override fun startPreparation() {
        if (!lazyPreparation) {
            prepared = true
            prepareChildSource()
        }
    }

    /**
     * Once source info is known, the period is created at once, with a placeholder uid swapped for
     * the real one. Otherwise it is parked as pendingPeriod, and in lazy mode the first such
     * request prepares the child.
     */
    override fun createPeriod(id: MediaPeriodId, allocator: Allocator, startPositionUs: Long): LazyMediaPeriod {

        val mediaPeriod = LazyMediaPeriod(id, allocator, startPositionUs)
        check(mediaPeriod.source == null)
        mediaPeriod.source = mediaSource
        if (sourceInfoReceived) {
            val placeholderUid = timeline.periodUid
            val periodUid = id.periodUid
            val actualPeriodUid = if (placeholderUid != null && periodUid == MaskingTimeline.PLACEHOLDER_UID) {
                        timeline.periodUid!!
                    } else {
                        periodUid
                    }
            val periodId = id.copyWithPeriodUid(actualPeriodUid)
            mediaPeriod.createPeriod(periodId)
        } else {
            pendingPeriod = mediaPeriod
            if (!prepared) {
                prepared = true
                prepareChildSource()
            }
        }
        return mediaPeriod
    }

    /**
     * Turns a requested position into the pending period's seek, clamped inside the period's
     * duration. For a 10_000_000 us period, a request of 12_000_000 becomes 9_999_999, and a zero
     * duration clamps to 0. An unset duration leaves the position unchanged. pendingPeriod must be
     * non-null here.
     */
    fun updatePeriodPosition(positionUs: Long) {
        val period = pendingPeriod!!
        val index = timeline.getIndexOfPeriod(period.id.periodUid)
        // -1 marks an unknown period.
        if (index == -1) {
            return
        }
        val timeline = timeline
        val periodHolder = tempPeriod
        timeline.getPeriod(index, periodHolder, false)
        val durationUs = periodHolder.durationUs
        period.pendingSeek =
                if (durationUs != C.TIME_UNSET && positionUs >= durationUs) {
                    max(0L, durationUs - 1)
                } else {
                    positionUs
                }
    }

    override fun maybeThrowSourceInfoRefreshError() {}

    /**
     * The pending reference is cleared only when that same instance is released, so a later
     * refresh does not create a released period.
     */
    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        (mediaPeriod as LazyMediaPeriod).releasePeriod()
        if (mediaPeriod === pendingPeriod) {
            pendingPeriod = null
        }
    }

    /**
     * Clearing these makes the next preparation and refresh take the first-time paths again.
     * timelineSet stays set, so the known uids are kept.
     */
    override fun resetState() {
        sourceInfoReceived = false
        prepared = false
        super.resetState()
    }

    /**
     * When a real timeline is known, the current window is rewrapped with the new media item and
     * keeps its uids. Otherwise it restarts from a placeholder for the item. The child is prepared
     * only after timeline has been replaced.
     */
    override fun prepareSourceInternal(mediaItem: MediaItem) {
        if (timelineSet) {
            val oldTimeline = timeline
            timeline =
                    MaskingTimeline(
                            MediaItemUpdatedTimeline(oldTimeline.window, mediaItem),
                            oldTimeline.windowUid,
                            oldTimeline.periodUid,
                    )
        } else {
            timeline =
                    MaskingTimeline(
                            PlaceholderTimeline(mediaItem),
                            Window.SINGLE_WINDOW_UID,
                            MaskingTimeline.PLACEHOLDER_UID,
                    )
        }
        mediaSource.prepareSourceInternal(mediaItem)
    }

    override fun correctMediaPeriodId(id: MediaPeriodId): MediaPeriodId {
        // Maps the real period uid back to the placeholder uid.
        val periodUid = id.periodUid
        val placeholderUid = timeline.periodUid
        return id.copyWithPeriodUid(
                if (placeholderUid != null && placeholderUid == periodUid) MaskingTimeline.PLACEHOLDER_UID
                        else periodUid,
        )
    }

    /**
     * On later refreshes the new timeline inherits the current uids, and the pending seek is
     * clamped again. A first refresh with an empty timeline is only recorded. A first non-empty
     * refresh resolves the default period and position, and gives a pending period its id with the
     * real uid.
     */
    override fun onSourceInfoRefreshed(newTimeline: Timeline) {
        val pendingPeriodId: MediaPeriodId?
        if (sourceInfoReceived) {
            val oldTimeline = timeline
            timeline = MaskingTimeline(newTimeline, oldTimeline.windowUid, oldTimeline.periodUid)
            val pendingPeriod = pendingPeriod
            if (pendingPeriod != null) {
                updatePeriodPosition(pendingPeriod.pendingSeek)
            }
            pendingPeriodId = null
        } else if (newTimeline.isEmpty) {
            val maskingTimeline =
                    if (timelineSet) MaskingTimeline(newTimeline, timeline.windowUid, timeline.periodUid)
                            else
                            MaskingTimeline(
                                    newTimeline,
                                    Window.SINGLE_WINDOW_UID,
                                    MaskingTimeline.PLACEHOLDER_UID,
                            )
            timeline = maskingTimeline
            pendingPeriodId = null
        } else {
            // Window 0 of the new timeline supplies the real window uid and its default position.
            newTimeline.getWindow(0, this.window)
            val windowUid = window.uid
            val windowPositionUs = window.positionInFirstPeriodUs
            val preparingPeriod = pendingPeriod
            var periodPositionUs = windowPositionUs
            if (preparingPeriod != null) {
                timeline.getPeriodByUid(preparingPeriod.id.periodUid, tempPeriod)
                // The pending period's position in the old window is its offset in the window plus
                // its requested start.
                periodPositionUs = tempPeriod.positionInWindowUs + preparingPeriod.startPositionUs
                timeline.getWindow(0, window, 0L)
                // A period prepared at the old default position moves to the new default position.
                if (periodPositionUs == window.positionInFirstPeriodUs) {
                    periodPositionUs = windowPositionUs
                }
            }
            // Resolves the period uid and the in-period position for that window position in the
            // new timeline.
            val defaultPeriodId =
                    newTimeline.getPeriodPosition(
                            window,
                            tempPeriod,
                            /* windowIndex = */ 0,
                            periodPositionUs,
                    )
            val defaultPeriodUid = defaultPeriodId.first
            val defaultPositionUs = defaultPeriodId.second as Long
            // With timelineSet the old uids are kept. Otherwise the real window uid and the
            // default period uid become the values the placeholder maps to.
            val newTimeline2 =
                    if (timelineSet) MaskingTimeline(newTimeline, timeline.windowUid, timeline.periodUid)
                            else
                            MaskingTimeline(
                                    newTimeline,
                                    windowUid,
                                    defaultPeriodUid,
                            )
            timeline = newTimeline2
            val pendingPeriod = pendingPeriod
            if (pendingPeriod != null) {
                updatePeriodPosition(defaultPositionUs)
                val periodId = pendingPeriod.id
                val periodUid = periodId.periodUid
                pendingPeriodId = periodId.copyWithPeriodUid(
                        if (timeline.periodUid != null && periodUid == MaskingTimeline.PLACEHOLDER_UID) timeline.periodUid!!
                                else periodUid,
                )
            } else {
                pendingPeriodId = null
            }
        }
        // Both flags are set before publishing, so any later createPeriod takes the immediate
        // path.
        timelineSet = true
        sourceInfoReceived = true
        refreshSourceInfo(timeline)
        if (pendingPeriodId != null) {
            // The pending period is created last, after refreshSourceInfo has published the new
            // timeline.
            pendingPeriod!!.createPeriod(pendingPeriodId)
        }
    }
}
