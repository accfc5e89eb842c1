// Media3's SampleQueue (androidx.media3.exoplayer.source) as app/media/extractor's TrackSampleStream reads it: the
// count of samples it can skip up to a time (getSkipCount).
package app.media.extractor

/** getSkipCount(timeUs, allowEndOfQueue) */
fun androidx.media3.exoplayer.source.SampleQueue.skipCount(timeUs: Long, allowEndOfQueue: Boolean): Int =
    getSkipCount(timeUs, allowEndOfQueue)
