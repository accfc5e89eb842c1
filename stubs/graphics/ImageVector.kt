// Stand-in name for Compose ui's ImageVector under the package the lowered code imports it from (`graphics`).
package graphics

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
