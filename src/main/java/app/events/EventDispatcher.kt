package app.events

import app.targets.EventTarget

/**
 * A value of a request's flow, as app/sync6's FlowEmitter (kind 2) hands it on; app/http's FlowCollectLambda makes
 * that emitter for a request's flow.
 */
interface Event

/**
 * Where FlowEmitter's kind 2 hands each value of a request's flow, with the request (app/http's FlowCollectLambda
 * gives its result collector and request key as the two).
 */
fun interface EventDispatcher {
    suspend fun dispatch(target: EventTarget, event: Event)
}
