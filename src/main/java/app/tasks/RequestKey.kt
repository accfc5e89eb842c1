package app.tasks

/** The request app/http's FlowCollectLambda collects the flow of, as app/sync6's FlowEmitter (kind 2) hands it on. */
typealias RequestKey = app.targets.EventTarget
