// Media3's FormatHolder (androidx.media3.exoplayer) under the name app/media/extractor's TrackSampleStream reads into.
package playback

typealias FormatHolder = androidx.media3.exoplayer.FormatHolder
