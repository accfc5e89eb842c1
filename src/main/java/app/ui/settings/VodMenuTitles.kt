package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import app.domain.entities.MediaItem
import com.rtx.nextv.R

/** The VOD menu's report row. */
@Composable
fun BadMetadataTitle(@Suppress("UNUSED_PARAMETER") item: MediaItem) {
    Text(stringResource(R.string.report_bad_meta_data))
}

/** The VOD menu's visibility row: hide a shown title, show a hidden one. */
@Composable
fun VisibilityTitle(visible: Boolean) {
    Text(stringResource(if (visible) R.string.hide else R.string.unhide))
}
