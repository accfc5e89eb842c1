/*
 * Wraps store.refresh so it can be launched as a separate coroutine.
 */
package app.sync3

internal suspend fun providerRefreshCoroutine(store: ChannelStore) {
	store.refresh()
}
