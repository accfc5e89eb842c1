// The receiver of the inlined getter whose value app/detail's DefaultTransformHolder holds (the centre transform
// origin, as Compose's TransformOrigin.Center): the lowered code only checks it is not null.
package app.sync3

object Defaults
