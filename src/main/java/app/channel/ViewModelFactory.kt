/*
 * Creates a new ChannelViewModel on each call, and that view model starts its own load.
 */
package app.channel

object ViewModelFactory : () -> Any? {
    override fun invoke(): Any? {
        return ChannelViewModel()
    }
}
