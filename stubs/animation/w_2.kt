// Stand-in for TV Material 3's ColorScheme as animation's DefaultsKt (Java) reads it (animation.w_2; the Kotlin
// callers' app.ui3.w_2 is an alias of the stand-in's ColorScheme, which javac can't see): the scheme, and the getters
// the code calls, named in the order of its roles (ui/epg's EpgCardNames.kt), as packed colours.
package animation

import androidx.tv.material3.ColorScheme

class w_2(@JvmField val scheme: ColorScheme) {
    /** tertiaryContainer */
    fun l(): Long = scheme.tertiaryContainer.value.toLong()

    /** onPrimaryContainer */
    fun d(): Long = scheme.onPrimaryContainer.value.toLong()

    /** primary */
    fun a(): Long = scheme.primary.value.toLong()
}
