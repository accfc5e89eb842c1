package app.lifecycle

/** What a screen's effect observes and lets go when it leaves (app/ui2's ActionLambda, kind 8); written from it. */
interface ScreenObserver
