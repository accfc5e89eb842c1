// Stand-in for Coil 2's AsyncImagePainter.State under its minified names (K3.i_2 the state, K3.f_2 its Error), as
// app/vod/ui's StateUpdater takes an image's state and tells a failed load apart.
package K3

typealias i_2 = coil.compose.AsyncImagePainter.State

typealias f_2 = coil.compose.AsyncImagePainter.State.Error
