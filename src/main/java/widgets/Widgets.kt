package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/** A programme's genre, as a small label. */
@Composable
fun GenreChip(genre: String) {
    Text(
        genre,
        Modifier.background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.small).padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
    )
}

/** The focus requester of an item of an ItemsState (a pair of the requester and the item). */
fun focusRequesterOf(item: Any?): FocusRequester = (item as Pair<*, *>).first as FocusRequester
