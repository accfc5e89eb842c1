package app.groups.ui

/** A layout's spec, as a derived state gives it: app/layout's LayoutSpec, the one of that name. */
typealias LayoutSpec = app.layout.LayoutSpec
