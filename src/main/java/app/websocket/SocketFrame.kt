package app.websocket

/** Krossbow's web socket frame, under the name app/sync6's FlowEmitter (kind 7) decodes it by. */
typealias SocketFrame = org.hildan.krossbow.websocket.WebSocketFrame
