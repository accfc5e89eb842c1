package app.ui.actions

import android.content.Context
import com.rtx.nextv.R

/**
 * Callback over a [context], chosen by [kind]; kind 1 (the only one the first commit makes) is a view type's label
 * in PlayerScreenKt's selector: Live TV or VOD.
 */
class ContextActions(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        context.getString(if (value == ViewType.Live) R.string.live_tv else R.string.vod)
}
