// Stand-in name: Compose's Modifier under the package app/ui/playback's ContentUpdater imports it from (ui.Modifier).
package ui

typealias Modifier = androidx.compose.ui.Modifier
