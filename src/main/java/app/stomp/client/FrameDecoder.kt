package app.stomp.client

import app.websocket.SocketFrame

/**
 * What app/sync6's FlowEmitter (kind 7) maps each incoming web socket frame through: Krossbow's StompSocket decodes
 * its frames into STOMP events in a private member (decodeStomp), which no caller outside it can reach; this is the
 * one member the emitter calls.
 */
fun interface FrameDecoder {
    suspend fun decode(frame: SocketFrame): Any?
}
