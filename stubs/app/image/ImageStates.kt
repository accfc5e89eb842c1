// Stand-in names: Coil's image states under the names app/dispatch's StateSetterLambda takes them by (app.image):
// ImageState an image's state, ImageLoaded the failed load's, as app/vod/ui's ImageFailedFlag reads its kind 4.
package app.image

typealias ImageState = coil.compose.AsyncImagePainter.State

typealias ImageLoaded = coil.compose.AsyncImagePainter.State.Error
