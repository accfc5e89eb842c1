// Stand-in for the Compose runtime's Applier under its minified name (R8 package S).
package S

typealias f_2<N> = androidx.compose.runtime.Applier<N>
