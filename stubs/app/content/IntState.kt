// The Compose runtime's MutableIntState under the name app/detail's PagerState holds its indexes by
// (app.content.IntState), with the minified getter and setter of its int value that the lowered Kotlin callers use
// (g, h). PagerState is Java, which can't read a typealias, so this hands on to a Compose state.
package app.content

import androidx.compose.runtime.MutableIntState

class IntState(state: MutableIntState) : MutableIntState by state {
    /** intValue */
    fun g(): Int = intValue

    /** intValue = value */
    fun h(value: Int) {
        intValue = value
    }
}
