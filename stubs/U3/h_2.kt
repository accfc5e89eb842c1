// Coil 2's ImageRequest.Builder under its minified name (U3.h_2; U3 is coil.request), as the lowered cards make it:
// the first commit's app.image.ImageRequestBuilder (its data, then build()), whose letters (`c` the data, `a()` build)
// are read beside the callers (app/vod/ui's CardContentNames.kt).
package U3

typealias h_2 = app.image.ImageRequestBuilder
