package app.ui.playlist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.domain.entities.CatalogSpec

/**
 * The headline shows the playlist's title, its name, which is also the row key.
 */
fun ItemHeadlineComposable(item: CatalogSpec): @Composable () -> Unit =
        { Text(text = item.title) }

fun ItemContentComposable(item: CatalogSpec): @Composable () -> Unit =
        {
            // The provider label is read and shown as the supporting text.
            val label = item.providerData.info().label
            Text(text = label)
        }
