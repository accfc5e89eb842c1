// Stand-in for Compose foundation's BoxScope under its minified name (R8 package z).
package z

typealias v_2 = androidx.compose.foundation.layout.BoxScope
