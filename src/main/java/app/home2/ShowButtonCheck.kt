/*
 * Returns true only when the connection is online, the flag is false and the list shows at least
 * one item. The two kinds differ only in which check runs first and short-circuits the rest.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.status.ConnectionStatus
import kotlin.jvm.internal.Lambda

class ShowButtonCheck(
    val model: ConnectionStatus,
    val owner: LazyListState,
    val flag: MutableState<Boolean>,
    val kind: Int,
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> model.isOnline() && !flag.value && owner.layoutInfo.visibleItemsInfo.isNotEmpty()
            else -> !flag.value && model.isOnline() && owner.layoutInfo.visibleItemsInfo.isNotEmpty()
        }
    }
}
