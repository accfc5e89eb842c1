// Stand-in for the libmpv binding (fr.selleren.libmpv), which is not served: mpv is a native player
// and renderer, not rebuilt here. This file holds the names the app reads: the library's start,
// the property formats, the command results and the events a player reports.
package fr.selleren.libmpv

object LibMpv {
    /** Loads nothing: there is no native library behind this stand-in. */
    fun initializeLibMpv() {}

    /** The format a property is observed in. */
    enum class Format { String, Flag, Int }

    /** The outcome of a command. */
    enum class Result { Success, InvalidParameter, LoadingFailed, Unsupported }

    enum class TripleState { Yes, No, Unknown }

    enum class EndFileReason { EndOfFile, Stop, Quit, Error, Redirect }

    /** A property value, in the format it was observed in. */
    sealed class Value {
        class MpvLong(private val value: Long) : Value() {
            fun unbox_impl(): Long = value
        }

        class MpvBoolean(private val value: Boolean) : Value() {
            fun unbox_impl(): Boolean = value
        }

        class MpvString(private val value: String?) : Value() {
            fun unbox_impl(): String? = value
        }
    }

    sealed interface Event {
        /** A file starts loading. */
        class StartFile(val playlistEntryId: Long) : Event

        enum class SimpleEvent : Event { None, Shutdown, CommandReply, GetPropertyReply, SetPropertyReply, FileLoaded, Idle, Tick }

        /** The file ended: played to its end (or to its `end` option), stopped, replaced or failed. */
        class EndFile(val reason: EndFileReason, val error: Result) : Event

        class PropertyChange(val name: String, val value: Value?) : Event
    }
}
