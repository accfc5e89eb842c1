// Stand-in for the Compose runtime's StaticProvidableCompositionLocal under its minified name: `new A1_2(defaultFactory)`.
package S

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** staticCompositionLocalOf(defaultFactory); [local] is the composition local the screens provide and read. */
class A1_2<T>(defaultFactory: () -> T) {
    val local: ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
}
