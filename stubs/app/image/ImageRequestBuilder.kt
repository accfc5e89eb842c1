// Stand-in for Coil's ImageRequest.Builder under the name the first commit uses (app.image.ImageRequestBuilder):
// its data as a property, handed on to Coil's builder.
package app.image

import android.content.Context
import coil.request.ImageRequest

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).build()
}
