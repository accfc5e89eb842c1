// Stand-in name: a composable lambda giving a label's text (the lowered composer and its bits passed by hand), as
// app/compose's LabeledContentLambda takes it (app.foundation.LabelFactory).
package app.foundation

typealias LabelFactory = (app.content.Composer, Int) -> Any?
