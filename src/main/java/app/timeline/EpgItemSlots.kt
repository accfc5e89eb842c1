package app.timeline

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import app.widgets.LoadingIndicator
import com.rtx.nextv.R

/**
 * The guide's fixed slots that SettingsPresetHolder and SettingsPresetPair hold as composable lambdas: the text shown
 * when a channel has no programmes, the loader, and the other sources' title. Each is the lambda's body, called with
 * the composer and its change flags.
 */
class EpgItemSlots private constructor(private val content: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField
        val noEpgFound = EpgItemSlots { Text(stringResource(R.string.no_epg_found), Modifier.padding(16.dp)) }

        @JvmField
        val loading = EpgItemSlots { LoadingIndicator() }

        @JvmField
        val otherSources = EpgItemSlots { Text(stringResource(R.string.other_sources)) }
    }
}
