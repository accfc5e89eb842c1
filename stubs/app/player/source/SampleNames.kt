// Media3's sample names (androidx.media3.exoplayer.source) under the names app/media/extractor's TrackSampleStream
// takes them by: SampleQueue and SampleStream.
package app.player.source

typealias SampleQueue = androidx.media3.exoplayer.source.SampleQueue

typealias SampleStream = androidx.media3.exoplayer.source.SampleStream
