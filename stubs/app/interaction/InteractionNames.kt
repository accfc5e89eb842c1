// Stand-in for Compose foundation's MutableInteractionSource under the name app/dispatch's DeferredContentLambda takes a
// text field's interactions by.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
