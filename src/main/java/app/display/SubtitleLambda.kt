/*
 * Provides the shared function objects used for subtitles: two scale an integer by a tenth, and
 * one builds a SubtitleView styled from the system captioning settings.
 */
package app.display

import android.content.Context
import android.view.accessibility.CaptioningManager
import androidx.core.content.ContextCompat
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import kotlin.math.roundToInt

class SubtitleLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kinds 0 and 1 are identical. The value is truncated to Int, multiplied by 0.1 and
        // rounded, so 47 becomes 5. A non-Number value throws ClassCastException.
        return when (kind) {
            0 -> {
                ((value as Number).toInt() * 0.1f).roundToInt()
            }
            1 -> {
                ((value as Number).toInt() * 0.1f).roundToInt()
            }
            else -> {
                // Any kind other than 0 or 1 lands here and requires a Context, so other argument
                // types throw ClassCastException.
                val context = value as Context
                SubtitleView(context, null).apply {
                    setBottomPaddingFraction(0.05f)
                    val captioningManager = ContextCompat.getSystemService(context, CaptioningManager::class.java)
                    // Without a CaptioningManager the view falls back to the default caption style
                    // instead of the user's.
                    val newStyle = if (captioningManager == null) {
                        CaptionStyleCompat.DEFAULT
                    } else CaptionStyleCompat.createFromCaptionStyle(captioningManager.userStyle)
                    setStyle(newStyle)
                }
            }
        }
    }

    companion object {
        // Scales an integer size by a tenth.
        @JvmField
        val FIRST_TENTH_SCALE = SubtitleLambda(0)

        @JvmField
        val SECOND_TENTH_SCALE = SubtitleLambda(1)

        // Builds a SubtitleView styled after the system captioning settings.
        @JvmField
        val SUBTITLE_VIEW_FACTORY = SubtitleLambda(2)
    }
}
