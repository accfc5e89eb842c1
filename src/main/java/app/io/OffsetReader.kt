package app.io

import app.io.StreamReader

/**
 * A simple wrapper around another [StreamReader] to offset its position.
 */
internal class OffsetReader(private val delegate: StreamReader, private val offset: Long) : StreamReader by delegate {

    init {
        // The offset may equal the length, giving an empty view, but never exceed it.
        require(delegate.length >= offset)
    }

    /**
     * Positions are shifted so the delegate's byte at offset reads as position zero.
     */
    override val position: Long
        get() = delegate.position - offset

    override val peekPosition: Long
        get() = delegate.peekPosition - offset

    override val length: Long
        get() = delegate.length - offset
}
