package app.ui

/** What a container (app/compose's ComposableBlockLambda, kind 5) places its content by; written from it. */
interface Placement
