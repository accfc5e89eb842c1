// Stand-in for Compose ui's graphics Matrix under the name app/input/commands' NoOpLambda takes it by
// (graphics.TransformMatrix): the matrix a text input's no-op callback is handed.
package graphics

typealias TransformMatrix = androidx.compose.ui.graphics.Matrix
