// Stand-in names: the Compose runtime's Composer and its updateChangedFlags under the names app/ui/lambda's
// ComposableSlotRenderer takes them by (app.runtime.Composer, ComposeFlags.changed).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer

object ComposeFlags {
    /** updateChangedFlags(flags): a restart's $changed bits, as the runtime hands them on. */
    @JvmStatic
    fun changed(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
