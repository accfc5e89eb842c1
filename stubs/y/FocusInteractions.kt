// Stand-in for Compose foundation's focus interaction under its minified name (R8 package y), which app/callbacks'
// FlowCollectCoroutine emits through an interaction source.
package y

/** FocusInteraction.Focus */
typealias f_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
