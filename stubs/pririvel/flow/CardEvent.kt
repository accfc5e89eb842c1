// Coil 2's AsyncImagePainter.State and its kinds under the names the first commit's files read them by, each file
// naming them its own way. CardEventAdvance (app/detail's IncrementOnEventReference) is its Error, the image that
// failed, on which a pager of images moves on to the next one. CardEventTap is its Error too: app/flow3's PageLoader
// treats it as Loading or Error (no image yet), and app/sync5's StateFilter reads its result's request, which of
// those two only the Error holds (its imports name Coil's kinds); app/ui/compose2's FocusKeyCallback keeps whether the
// image failed.
package pririvel.flow

typealias CardEvent = coil.compose.AsyncImagePainter.State

typealias CardEventAdvance = coil.compose.AsyncImagePainter.State.Error

typealias CardEventTap = coil.compose.AsyncImagePainter.State.Error
