// Compose ui's modifiers under the minified file class the first commit calls them by (androidx.compose.ui.platform.a):
// `f` testTag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

@Suppress("ClassName")
object a {
    @JvmStatic
    fun f(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
