// TV Material 3's colour scheme under its minified name (app.ui3.w_2): the stand-in's scheme
// (androidx.tv.material3.ColorScheme); the getters its callers read by minified names are written beside them
// (ui/epg's EpgCardNames.kt).
package app.ui3

typealias w_2 = androidx.tv.material3.ColorScheme
