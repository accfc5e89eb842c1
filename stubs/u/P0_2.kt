// Stand-in for Compose animation's Transition under its minified name (u.P0_2): the transition an animated
// visibility of app/ui4's lowered code runs on.
package u

typealias P0_2 = androidx.compose.animation.core.Transition<Any?>
