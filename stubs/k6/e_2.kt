// Stand-in for an R8-merged lambda class of the app under its minified name (k6.e_2), written from its one caller
// (ui/components' information page, kind 2): a callback that keeps in its state the last value it is called with
// (there, the page text's layout coordinates).
package k6

import androidx.compose.runtime.MutableState

class e_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
