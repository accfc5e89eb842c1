// Stand-in name: Coil 2's ImageRequest, as app/ui4's ComposeLambda hands a channel's image to an AsyncImage
// (app.ui.model.ChannelInfo; app/pager's PageLazyProvider reads the name the same way).
package app.ui.model

typealias ChannelInfo = coil.request.ImageRequest
