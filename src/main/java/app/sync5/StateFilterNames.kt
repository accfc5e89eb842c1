package app.sync5

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest

/*
 * The names StateFilter reads a failed image state by (Coil's AsyncImagePainter.State.Error): its result, the
 * request that result answers, and that request's data (the model the image was asked for).
 */

internal val AsyncImagePainter.State.Error.entry: ErrorResult get() = result

internal fun ErrorResult.info(): ImageRequest = request

internal fun ImageRequest.route(): Any = data
