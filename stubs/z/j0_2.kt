// Stand-in for Compose foundation's PaddingValues under its minified name (R8 package z).
package z

typealias j0_2 = androidx.compose.foundation.layout.PaddingValues
