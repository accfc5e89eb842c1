/*
 * Turns the view model's clearCache into a callback that takes no arguments.
 */
package app.ui.playlist

import app.browse.ChannelViewModel

fun ClearCacheAction(model: ChannelViewModel): () -> Unit = model::clearCache
