// Coil 2's ImageRequest.Builder as app/ui4's ScreenLambda makes one on the request's name (ChannelInfo(context)), its data
// set as a property, then built: images' RequestBuilder.
package app.ui.model

fun ChannelInfo(context: android.content.Context): images.RequestBuilder = images.RequestBuilder(context)
