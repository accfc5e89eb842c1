package app.util2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import app.collect.ItemListBuilder
import app.tmdb.ImageKind
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow

/**
 * TMDB request helpers under the names the requests call: the API key, a path's segments and an image's address;
 * and kotlin's list helpers the settings pages call under this name (buildList's result, listOf); Compose animation's
 * togetherWith, which AnimatedContent's default transition (app/ui4) calls under this name; Realm's RealmResults.asFlow,
 * as app/sync's EpgSourceQuery calls it.
 */
object ListUtils {
    fun apiKey(): String = ApiKeys.current()

    fun listOf(vararg segments: String): List<String> = segments.toList()

    fun url(path: String, kind: ImageKind): String = ImageUrls.build(path, kind)

    fun imageUrl(path: String, kind: ImageKind): String = ImageUrls.build(path, kind)

    /** The list [builder] filled (buildList's result). */
    @JvmStatic
    fun build(builder: ItemListBuilder): List<Any?> = builder.toList()

    /** listOf(*elements) */
    @JvmStatic
    fun <T> toList(elements: Array<T>): List<T> = elements.toList()

    /** listOf(*elements), under the name a lazy list's saver (app/guide's GuideSortComparatorFactory) calls it. */
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()

    /** enter togetherWith exit */
    @JvmStatic
    fun exitTransition(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** results.asFlow(): the results' changes, the first the results as they are. */
    fun <T : BaseRealmObject> changesFlow(results: RealmResults<T>): Flow<ResultsChange<T>> = results.asFlow()
}
