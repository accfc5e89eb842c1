package app.ui4

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.Composer
import app.util2.ListUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/*
 * Joins for ButtonContentLambda (AnimatedContent's restart lambda): Compose animation's AnimatedContent under the
 * bucket name it calls (app.util.ListUtils.ButtonContent), with the lowered code's composer (app.content.Composer).
 */

/** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
fun ListUtils.ButtonContent(
    targetState: Any?, modifier: Modifier, transitionSpec: Function1<*, *>, contentAlignment: Alignment, label: String,
    contentKey: Function1<*, *>, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) = AnimatedContentBridge.animatedContent(
    targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer.real(), changed, defaults
)
