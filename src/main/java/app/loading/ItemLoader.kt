package app.loading

import kotlin.coroutines.Continuation

/** Loads a media's items, told whether the media is local (app/home2's ListLoader, from a coroutine frame). */
class ItemLoader private constructor() {
    /** The items (a list), or the suspended marker. */
    fun load(media: Any?, isLocal: Boolean, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("a media's items (ItemLoader.load): its body is not in the first commit")

    companion object {
        @JvmField
        val INSTANCE = ItemLoader()
    }
}
