package app.navigation

/** A navigation host's options, as app/compose's ComposableContentLambda (kind 1) hands them on; written from it. */
interface NavigationOptions
