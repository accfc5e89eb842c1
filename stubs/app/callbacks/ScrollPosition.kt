// Stand-in for Compose foundation's ScrollState under the name its saver's lambdas (app/callbacks' CombineFunction
// and ProviderLambda) give it, with the accessor they call.
package app.callbacks

import androidx.compose.foundation.ScrollState

typealias ScrollPosition = ScrollState

/** ScrollState.value: the position the saver keeps. */
fun ScrollState.position(): Int = value
