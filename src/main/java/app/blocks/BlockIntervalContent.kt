@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.blocks

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope

/** foundation's LazyGridIntervalContent(content) (internal): a lazy grid's items, as its scope's content adds them. */
fun BlockIntervalContent(content: (Any?) -> Unit): Any = LazyGridIntervalContent(content as LazyGridScope.() -> Unit)
