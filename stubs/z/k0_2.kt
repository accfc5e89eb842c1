// Stand-in for Compose foundation's PaddingValues implementation (PaddingValuesImpl, internal there) under its
// minified name (R8 package z), as app/ui3's TextFieldSlotLambda takes a chip's padding.
package z

typealias k0_2 = androidx.compose.foundation.layout.PaddingValues
