// Stand-in name for the scope an animation package's delayed content is shown in (app.ui.lambda.v_2): animation's
// ConditionalContent holds it and hands it to its content as the receiver, an animated visibility's scope.
package app.ui.lambda

typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope
