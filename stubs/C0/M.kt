// Compose ui's ContentDrawScope under its minified name (R8 package C0), as app/cards/ui's CardStateLambda draws
// through it; its drawContent, called by a minified name, is written beside the caller (app/cards/ui's CardNames.kt).
package C0

typealias M = androidx.compose.ui.graphics.drawscope.ContentDrawScope
