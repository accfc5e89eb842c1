// Stand-in name: Compose foundation's MutableInteractionSource under the name app/dispatch's ComposeLambdaWrapper reads
// it by (interaction.InteractionState).
package interaction

typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
