// Media3's Format and TrackGroup (androidx.media3.common) under the names app/player/track's BaseTrackSelection takes
// them by.
package media

typealias TrackFormat = androidx.media3.common.Format

typealias TrackFormatGroup = androidx.media3.common.TrackGroup
