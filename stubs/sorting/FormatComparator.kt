// Stand-in for the R8-merged comparator app/player/track's BaseTrackSelection sorts its formats with, written from its
// one call (kind 2, the only kind any file makes): the base track selection's order, highest bitrate first.
package sorting

import androidx.media3.common.Format

class FormatComparator(val kind: Int) : Comparator<Format> {
    override fun compare(first: Format, second: Format): Int = second.bitrate - first.bitrate
}
