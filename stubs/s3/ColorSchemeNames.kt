// Compose material 3's colour scheme under its minified name (R8 package s3): the app's theme provides the TV
// stand-in's scheme (androidx.tv.material3.ColorScheme, the same 29 roles in the same order, as app/ui3's
// DefaultsFactory builds it); the getters its callers read by minified names are written beside them (ui/epg's
// EpgCardNames.kt).
package s3

typealias w_2 = androidx.tv.material3.ColorScheme
