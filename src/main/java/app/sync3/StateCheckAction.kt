/*
 * Zero-argument callback. Kind 0 queues a ValueStoreReset. Any other kind needs a PlaybackOwner
 * and returns true only when the primary is not ready and the secondary is missing or inactive.
 */
package app.sync3

class StateCheckAction(private val owner: SessionOwner, private val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		
		return when (kind) {
			0 -> {
				owner.events?.offer(ValueStoreReset)
				Unit
			} 
			else -> {!(owner as PlaybackOwner).playbackState.run {
				primary.isReady() || secondary?.isActive() == true
				}
			}
		}
	}
}
