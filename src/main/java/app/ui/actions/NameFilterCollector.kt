package app.ui.actions

import kotlinx.coroutines.flow.FlowCollector
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource

/**
 * Reenvía a [delegate] el primer elemento de la lista recibida cuyo id coincide con [targetName].
 * Con [kind] 0 la lista es de [EpgSource]; con cualquier otro valor, de [CatalogSpec].
 */
class NameFilterCollector(
    val delegate: FlowCollector<Any?>,
    val targetName: String,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // This is an unchecked cast: a non-List value throws ClassCastException, while
                // wrong element types fail only when an element is read.
                val list = value as List<EpgSource>
                // If no id matches, nothing is emitted; if several ids match, only the first is
                // forwarded.
                list.firstOrNull { s -> s.id == targetName }
                    ?.let { delegate.emit(it) }
            }
            else -> {
                val list = value as List<CatalogSpec>
                list.firstOrNull { s -> s.id == targetName }
                    ?.let { delegate.emit(it) }
            }
        }
    }
}
