/*
 * Builds the composable icon and title slots for a section header: the icon draws a 16 dp marker
 * only when the header is selected.
 */
package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.icons.selectedIcon
import com.rtx.nextv.R

// marker shown in front of a selected section header
internal fun messageIcon(header: SectionHeader): @Composable () -> Unit = {
    if (header.isSelected()) {
        Icon(selectedIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/**
 * The when has no else branch, so each header kind needs its own branch here.
 */
internal fun messageTitle(header: SectionHeader): @Composable () -> Unit = {
    val text = when (header) {
        is DuplicatesHeader -> stringResource(R.string.duplicates)
        is NamedHeader -> header.title
    }
    Text(text)
}
