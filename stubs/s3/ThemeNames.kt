// Stand-in names for TV Material 3's theme locals and values (R8 package s3), as app/ui3's DefaultsFactory (the
// locals' default factories) and the lowered screens read them: `y_2.a_2` the colour scheme's local, `d0_2` the
// shape scale (the stand-in's Shapes).
package s3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.LocalColorScheme

typealias d0_2 = androidx.tv.material3.Shapes

object y_2 {
    /** LocalColorScheme */
    @JvmField
    val a_2: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
