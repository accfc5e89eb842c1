// Stand-in for the Compose runtime's Composer.Empty marker under another name.
package composition

import androidx.compose.runtime.Composer

object EmptyValue {
    @JvmField
    val value: Any = Composer.Empty
}
