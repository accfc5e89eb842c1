// Stand-in for TV Material 3's colour scheme as BuildRequest (Java) names it (app.ui3.Client; app.screen.ScreenContext
// in Kotlin callers): a Java-visible holder of the stand-in's ColorScheme (stubs/androidx/tv/material3).
package app.ui3

import androidx.tv.material3.ColorScheme

class Client(@JvmField val scheme: ColorScheme)
