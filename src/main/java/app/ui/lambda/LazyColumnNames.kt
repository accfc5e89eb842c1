// The names app/ui/lambda's LazyColumnContentLambda (kind 1: a title's options list) calls, under the names it calls
// them by. Its app.home3 `Result` is app.data's Repositories (as in app/detail): `hasText` and `playbackInfo` are
// app/home3's Result.kt's isNotNullOrBlank and findTopRating, app.text's and app.util's as
// built. The list's items of a count with their key and content-type factories (functions of an index) and their
// lowered content are foundation's LazyListScope.items; the item's name's text app/flow's (as the VOD menu reads it).
package app.ui.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.data.Repositories
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem
import app.domain.entities.Playback
import app.flow.text as shownText
import app.guide.LazyListContent
import app.text.isNotNullOrBlank
import app.util.findTopRating

/** The name shown: the clean one when the import made one. */
internal val ItemKey.text: String? get() = shownText

/** Whether [text] is neither null nor blank. */
internal fun Repositories.hasText(text: String?): Boolean = text.isNotNullOrBlank()

/** Where [item] was left: its playback (a series' episode watched last); null for none. */
internal fun Repositories.playbackInfo(item: MediaItem): Playback? = findTopRating(item)

/** items(count, key, contentType, itemContent), the content a lowered lambda of the item's scope and index. */
internal fun LazyListContent.items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, itemContent: app.ui.composable.ComposableLambda) =
    items(count, { index: Int -> key(index)!! }, { index: Int -> contentType(index) }, unchecked<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
