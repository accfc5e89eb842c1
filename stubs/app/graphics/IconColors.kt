// Stand-in for the fill of Compose's material icons under the names the decompiled icon code uses (app.graphics).
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidFill = SolidColor

object IconColors {
    /** The material icons' fill, black, tinted where they show. */
    val defaultColor: Color = Color.Black
}
