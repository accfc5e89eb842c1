// Stand-in for kotlinx.coroutines' BufferOverflow (an enum, which Java can't alias) under the name app/display's
// ToggleState passes it by (channels.BufferOverflow.DROP_OLDEST): the constants are kotlinx.coroutines' own.
package channels

object BufferOverflow {
    @JvmField
    val SUSPEND = kotlinx.coroutines.channels.BufferOverflow.SUSPEND

    @JvmField
    val DROP_OLDEST = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST

    @JvmField
    val DROP_LATEST = kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST
}
