// Stand-in for an R8-merged helper bucket (W6.h_2): here the navigation-compose graph builders, withContext and the
// material icons the code calls, kotlin's List.lastIndex (x0) and the app's image (s, images.NetworkImage).
package W6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.History
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object h_2 {
    /** scope.launch(context, start, block), the block a suspend lambda compiled as a Function2 (of either name); null takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun G0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** withContext(context, block), the block a suspend lambda compiled as a Function2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> g1(context: CoroutineContext, block: Function2<*, *, *>): T =
        withContext(context, block as suspend CoroutineScope.() -> T)

    /** withContext(context, block), called from a coroutine frame with the frame as its continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g1(continuation: Continuation<Any?>, context: CoroutineContext, block: Any): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * NavGraphBuilder.composable(route) { content }: a full screen route; each `{name}` of the route is a String
     * argument, as the route's class (a String field) decodes it.
     */
    @JvmStatic
    fun X(builder: NavGraphBuilder, route: String, content: Function4<AnimatedContentScope, NavBackStackEntry, *, Int, *>) {
        val arguments = Regex("\\{(\\w+)}").findAll(route).map { navArgument(it.groupValues[1]) { type = NavType.StringType } }
        builder.composable(route, arguments.toList(), content = asComposable(content))
    }

    /** NavGraphBuilder.dialog(route, dialogProperties) { content }: a dialog route. */
    @JvmStatic
    fun e0(builder: NavGraphBuilder, route: String, dialogProperties: DialogProperties, content: Function3<NavBackStackEntry, *, Int, *>) {
        builder.dialog(route, dialogProperties = dialogProperties, content = asComposable(content))
    }

    /** Icons.Outlined.Add */
    @JvmStatic
    fun l0(): ImageVector = Icons.Outlined.Add

    /** Icons.Outlined.History */
    @JvmStatic
    fun p0(): ImageVector = Icons.Outlined.History

    /** Icons.Outlined.Badge */
    @JvmStatic
    fun r0(): ImageVector = Icons.Outlined.Badge

    /** Icons.Outlined.Delete */
    @JvmStatic
    fun o0(): ImageVector = Icons.Outlined.Delete

    /**
     * The composable lambda as the composable function type the library takes. A ComposableLambda is every
     * Function(n) at once, so it is cast without Kotlin's arity check (which would see only its first arity).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asComposable(lambda: Any): T = lambda as T

    private val pressedState: @Composable (InteractionSource) -> State<Boolean> = { it.collectIsPressedAsState() }

    /** interactionSource.collectIsPressedAsState(), as lowered code calls it. */
    @JvmStatic
    fun V(interactionSource: InteractionSource?, composer: Composer, changed: Int): State<Boolean> =
        asComposable<(InteractionSource, Composer, Int) -> State<Boolean>>(pressedState)(interactionSource!!, composer, changed)

    private val localProvider: @Composable (ProvidedValue<*>, @Composable () -> Unit) -> Unit =
        { value, content -> CompositionLocalProvider(value, content) }

    /** CompositionLocalProvider(value, content), the content a composable lambda, as lowered code calls it. */
    @JvmStatic
    fun g(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        asComposable<(ProvidedValue<*>, Any, Composer, Int) -> Unit>(localProvider)(value, content, composer, changed)

    /** list.lastIndex: the index of its last element, -1 when empty. */
    @JvmStatic
    fun x0(list: List<*>): Int = list.lastIndex

    /**
     * The app's image, images.NetworkImage(modifier, request, contentScale, alignment, onState), lowered: the
     * composer, its change bits and the defaults mask (bit i: value argument i was not given), through ImageBridge.
     */
    @JvmStatic
    fun s(
        modifier: androidx.compose.ui.Modifier?, request: coil.request.ImageRequest?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alignment: androidx.compose.ui.Alignment?,
        onState: Function1<*, *>?, composer: Composer?, changed: Int, defaults: Int,
    ) = ImageBridge.image(modifier, request, contentScale, alignment, onState, composer, changed, defaults)
}
