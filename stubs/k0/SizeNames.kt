// Compose ui's Size under its minified name (R8 package k0); the members read by minified names are written beside
// their callers (ui/epg's EpgCardNames.kt).
package k0

typealias f_2 = androidx.compose.ui.geometry.Size
