// Coil's ImageRequest.Builder as app/dispatch's ComposeLambdaWrapper fills it (images.RequestBuilder): its data set as a
// property, then built.
package images

import android.content.Context
import coil.request.ImageRequest

class RequestBuilder(private val context: Context) {
    var imageData: Any? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(imageData).build()
}
