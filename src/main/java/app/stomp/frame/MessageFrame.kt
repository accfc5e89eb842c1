package app.stomp.frame

/** Krossbow's MESSAGE frame, under the name app/sync6's FlowEmitter (kind 6, a subscription's filter) reads it by. */
typealias MessageFrame = org.hildan.krossbow.stomp.frame.StompFrame.Message
