// Coil 2's AsyncImagePainter.State under the names app/detail's IncrementOnEventReference reads (app/ui/compose2 and
// app/home2 read the same CardEvent as Coil's painter state): CardEventAdvance is its Error, the image that failed,
// on which a pager of images moves on to the next one.
package pririvel.flow

typealias CardEvent = coil.compose.AsyncImagePainter.State

typealias CardEventAdvance = coil.compose.AsyncImagePainter.State.Error
