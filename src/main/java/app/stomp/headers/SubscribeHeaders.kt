package app.stomp.headers

/** Krossbow's SUBSCRIBE headers, under the name app/sync6's FlowEmitter (kind 6) reads the subscription's id from. */
typealias SubscribeHeaders = org.hildan.krossbow.stomp.headers.StompSubscribeHeaders
