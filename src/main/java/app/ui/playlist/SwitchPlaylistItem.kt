/*
 * Shows the localized switch-playlist label as a full-width, upper-case lazy-list row in the
 * theme's labelLarge style.
 */
package app.ui.playlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.localizedString
import com.rtx.nextv.R

/**
 * uppercase() without a locale is locale-invariant, so casing rules specific to a language are not
 * applied.
 */
val SwitchPlaylistItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = localizedString(R.string.switch_playlist).uppercase(),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.labelLarge
    )
}
