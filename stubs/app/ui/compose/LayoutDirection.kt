// Stand-in for Compose ui's LayoutDirection under the name the decompiled code uses (app.ui.compose.LayoutDirection).
package app.ui.compose

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
