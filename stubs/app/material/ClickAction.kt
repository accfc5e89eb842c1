// Stand-in name: a click callback, as app/compose's LabeledContentLambda takes it (app.material.ClickAction).
package app.material

typealias ClickAction = () -> Unit
