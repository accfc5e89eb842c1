// Stand-in for Compose foundation's RowScope under its minified name (R8 package z): a button's content scope.
package z

typealias r0_2 = androidx.compose.foundation.layout.RowScope
