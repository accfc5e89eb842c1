package app.effects

/** A screen effect's undoing under the name app/ui2's ActionLambda makes it by (kind 15): DisposeHandler. */
typealias DisposeLambda = DisposeHandler
