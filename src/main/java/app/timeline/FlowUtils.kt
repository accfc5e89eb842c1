// A helper bucket the minifier merged under this name (app.timeline.FlowUtils): the members the code calls,
// handing on to kotlinx.coroutines and to the entities' serializers. The navigation's members are extensions in
// app/navigation/NavBridges.kt.
package app.timeline

import android.os.Bundle
import androidx.core.os.bundleOf
import app.domain.entities.CategoryKey
import app.domain.entities.Group
import app.domain.entities.IdentifierCompanion
import app.domain.entities.TypedItem
import app.domain.entities.TypedItemCompanion
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

object FlowUtils {
    /** channelFlow(block) */
    @JvmStatic
    fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.channelFlow(block)

    /** merge(flows) */
    @JvmStatic
    fun <T> merge(vararg flows: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*flows)

    /** A channel group as a navigation argument: its serialized form under "json". */
    @JvmStatic
    fun groupToBundle(group: TypedItem): Bundle =
        bundleOf("json" to Json.encodeToString(TypedItem.Companion.serializer(), group as Group))

    @JvmStatic
    fun groupFromBundle(companion: TypedItemCompanion, bundle: Bundle): Group =
        Json.decodeFromString(companion.serializer(), bundle.getString("json")!!)

    /** An item key as a navigation argument: its serialized form under "json". */
    @JvmStatic
    fun categoryKeyToBundle(key: CategoryKey): Bundle =
        bundleOf("json" to Json.encodeToString(CategoryKey.Companion.serializer(), key))

    @JvmStatic
    fun categoryKeyFromBundle(companion: IdentifierCompanion, bundle: Bundle): CategoryKey =
        Json.decodeFromString(companion.serializer(), bundle.getString("json")!!) as CategoryKey
}
