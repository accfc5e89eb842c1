package common

import app.content.Composer
import androidx.compose.ui.Modifier
import domain.MediaItem
import domain.MediaSection

/**
 * A media section's view with an item, as app/compose's ComposeContentLambda (kind 2) restarts it, the composer and its
 * bits passed by hand; written from it. Its body is not in the first commit, so it throws.
 */
fun MediaSectionView(
    modifier: Modifier,
    section: MediaSection,
    item: MediaItem,
    onChange: Function1<*, *>,
    callback: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
): Unit = throw UnsupportedOperationException("MediaSectionView: its body is not in the first commit")
