/*
 * Composable that renders the list with Item when kind is 0 and with Preview for any other kind.
 */
package app.flow

import androidx.compose.runtime.Composable
import app.ui.common.Preview
import app.ui.list.Item

class PreviewLambda(
    private val kind: Int,
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Item(items)
            else -> Preview(items)
        }
    }
}
