/*
 * Invoking it only clears the view model's history.
 */
package app.channels.ui

import app.browse.ChannelViewModel

class RefreshAction(private val viewModel: ChannelViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearHistory()
    }
}
