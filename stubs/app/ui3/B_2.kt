// Stand-in for TV Material 3's content colour local under its minified name (app.ui3.B_2): the stand-in's
// LocalContentColor (stubs/androidx/tv/material3).
package app.ui3

object B_2 {
    @JvmField
    val a = androidx.tv.material3.LocalContentColor
}
