/*
 * Yields true only when enabled is false and the j collection read from listState.h() is
 * non-empty. Every switchIndex gives this same result.
 */
package ui.epg

import androidx.compose.runtime.MutableState

class EmptyStateCheck(
    val listState: A.J_2,
    val enabled: MutableState<Boolean>,
    val switchIndex: Int,
) : () -> Any? {
    fun evaluate(): Boolean = when (switchIndex) {
        0 -> !enabled.value && (listState.h() as A.x_2).j.isNotEmpty()
        else -> !enabled.value && (listState.h() as A.x_2).j.isNotEmpty()
    }

    override fun invoke(): Any? = when (switchIndex) {
        0 -> evaluate()
        else -> evaluate()
    }
}
