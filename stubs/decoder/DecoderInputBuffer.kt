// Media3's DecoderInputBuffer (androidx.media3.decoder) under the name app/media/extractor's TrackSampleStream reads into.
package decoder

typealias DecoderInputBuffer = androidx.media3.decoder.DecoderInputBuffer
