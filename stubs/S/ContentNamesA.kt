// Stand-in name: the Compose runtime's CompositionLocalMap under its minified name (R8 package S), as app/epg/ui2's
// ComposeContentLambda types a layout node's locals.
package S

typealias B0_2 = androidx.compose.runtime.CompositionLocalMap
