// Stand-in for Compose foundation's ScrollState under its minified name (v.a1_2): a scrolled container's position,
// its two can-scroll checks and the animated scroll ui/components' lowered surface runs on it.
package v

typealias a1_2 = androidx.compose.foundation.ScrollState
