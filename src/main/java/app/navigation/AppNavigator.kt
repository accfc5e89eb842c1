/*
 * Turns typed destination objects into navigation calls on a wrapped controller and, for dialogs
 * that answer back, suspends until a result comes in. Each request method gets an owner from
 * navController.h(), returning a fixed fallback when it is null. It then takes a flow from
 * owner.d().c keyed by a request id, calls navigate, and returns what Fa.x_2(...).y0() yields for
 * that flow and a collector built with the same owner and id. navigate looks up the route through
 * routeNameMapper and the bundle through resolveDialogDestination, so both must know each class it
 * is given.
 */
package app.navigation

import M6.w0
import M6.y0
import android.os.Bundle
import androidx.lifecycle.V_2
import app.bundle.BundleConverter
import app.bundle.BundleListConverter
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.requests.EntryResultCollector
import app.ui.epgdetail.ClassTypeNone
import app.ui2.CancelledAction
import app.ui2.CancelledResult
import app.ui2.NoneOutcome
import com.rtx.nextv.R
import kotlin.reflect.KClass

class AppNavigator(
    controller: Y2.H_2
) : NavTarget {

    val navController: Y2.H_2 = controller

    /**
     * Invoked with a destination KClass it returns the route string; NavGraphLambda's registration
     * branch reads this same field back from the navigator, so registered and navigated routes
     * come from one mapping.
     */
    val routeNameMapper: NavGraphLambda = NavGraphLambda.ROUTE_NAME

    suspend fun requestDialogResult(
        title: String,
        message: String,
        positiveLabel: String = navController.a_2.getString(R.string.confirm),
        negativeLabel: String = navController.a_2.getString(R.string.cancel)
    ): DialogResult {
        val requestId = com.google.firebase.auth.n_2
            .n()
            .a()
            .toString()

        // Without an owner this returns CancelledResult at once: owner.d().c is never reached and
        // no dialog opens.
        val owner = navController.h()
            ?: return CancelledResult

        // The flow is fetched before navigate runs, under the same requestId that is handed to
        // ConfirmationDestination and to NavResultCollector.
        val flow = owner
            .d()
            .c(requestId)

        val destination = ConfirmationDestination(
            title,
            message,
            positiveLabel,
            negativeLabel,
            requestId
        )

        navigate(destination, null)

        return Fa.x_2(
            flow.w0(),
            NavResultCollector(owner, requestId, null, 0)
        ).y0()
    }

    override suspend fun requestSourcesSelection(request: PickerDestination): SelectionOutcome {
        if (request.values.isEmpty()) {
            return NoneOutcome
        }

        val owner = navController.h()
            ?: return NoneOutcome

        // Here the key is request.requestId, chosen by the caller, rather than a freshly generated
        // id; an empty values list has already returned NoneOutcome without navigating.
        val flow = owner
            .d()
            .c(request.requestId)

        navigate(request, null)

        return Fa.x_2(
            flow.w0(),
            EntryResultCollector(owner, request, null, 2)
        ).y0()
    }

    override suspend fun requestInput(
        title: String,
        value: String
    ): TextInputResult {
        // Built before the owner check, so a null owner returns CancelledAction with this object
        // unused; its id comes from n_2.n().toString() without the .a() step the other generated
        // ids take.
        val request = InputDestination(
            title,
            value,
            com.google.firebase.auth.n_2.n().toString()
        )

        val owner = navController.h()
            ?: return CancelledAction

        val flow = owner
            .d()
            .c(request.requestId)

        navigate(request, null)

        return Fa.x_2(
            flow.w0(),
            EntryResultCollector(owner, request, null, 1)
        ).y0()
    }

    override suspend fun requestWebResult(
        channel: Channel,
        epg: Epg
    ): WebActionResult {
        val requestId = com.google.firebase.auth.n_2
            .n()
            .a()
            .toString()

        val owner = navController.h()
            ?: return ClassTypeNone

        val savedState: V_2 = owner.d()
        // Only this request calls savedState.e with the id and the literal "request_id" before
        // c(requestId) reads the flow; the PririVelDestination below is given only channel and
        // epg.
        savedState.e(
            requestId,
            "request_id"
        )

        val flow = savedState.c(requestId)
        val request = PririVelDestination(
            channel,
            epg
        )

        navigate(request, null)

        // Unlike requestDialogResult, the flow first passes through K3.u_2(..., 3), and
        // NavResultCollector gets trailing 1 instead of 0.
        return Fa.x_2(
            K3.u_2(flow.w0(), 3),
            NavResultCollector(owner, requestId, null, 1)
        ).y0()
    }

    override fun navigateUp() {
        navController.n()
    }

    /** Opens the page at [url] in the in-app web view (/dialog/webview). */
    fun openLink(url: String) {
        navigate(WebViewDestination(url), null)
    }

    override fun navigate(target: Any, options: Y2.K_2?) {
        val destination = target as Destination
        // A class ROUTE_NAME does not know throws IllegalStateException inside the mapper; a known
        // route that navController.i().n cannot find gives null, and the !! throws
        // NullPointerException.
        val route = routeNameMapper(
            destination::class
        ) as String
        val routeDestination = navController
            .i()
            .n(route)!!

        val bundle = resolveDialogDestination(
            destination::class
        ).encode(destination)

        val destinationId = routeDestination.E

        val backQueue = navController.g
        // Uses .b of the last back-queue entry, or navController.c when the queue is empty; if
        // that is null, error throws IllegalStateException naming the controller.
        val currentNode = (if (backQueue.isEmpty()) navController.c else backQueue.last().b)
            ?: error(
                "No current destination found. Ensure a navigation graph has been set for NavController $navController."
            )

        currentNode.i(destinationId)

        val arguments = bundle?.let {
            Bundle().apply {
                putAll(it)
            }
        }

        // Id 0 with options is pop-only and returns without opening anything. Example: j = null, c
        // = 5, d = true calls navController.o(5, true) and returns. With j null and c = -1 the pop
        // branch is skipped and the require below throws.
        if (destinationId == 0 && options != null) {
            val popUpTo = options.j
            val popUpToId = options.c

            if (popUpToId != -1 || popUpTo != null) {
                val inclusive = options.d

                // A non-null j takes precedence over c: q gets j, the inclusive flag d and false,
                // and navController.b() runs only when q returns true.
                if (popUpTo != null) {
                    val popped = navController.q(
                        popUpTo,
                        inclusive,
                        false
                    )

                    if (popped) {
                        navController.b()
                    }

                    return
                }

                if (popUpToId != -1) {
                    navController.o(
                        popUpToId,
                        inclusive
                    )
                }

                return
            }
        }

        require(destinationId != 0) {
            "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
        }

        // An id navController.d cannot resolve throws IllegalArgumentException, with the id turned
        // into a name by G.m0_2.f0 for the message.
        val graphNode = navController.d(destinationId)
            ?: run {
                val destName = G.m0_2.f0(
                    navController.a_2,
                    destinationId
                )

                throw IllegalArgumentException(
                    "Navigation action/destination $destName cannot be found from the current destination $currentNode"
                )
            }

        navController.m(
            graphNode,
            arguments,
            options
        )
    }

    /**
     * Covers the same classes as ROUTE_NAME, so within navigate an unknown class has already
     * failed at the route lookup before reaching this else branch; the four player classes share
     * one K3.z_2(0) codec just as they share "/player".
     */
    fun resolveDialogDestination(
        clazz: KClass<*>
    ): BundleCodec {
        return when (clazz) {
            RootRoute::class -> FunctionBundleCodec(
                BundleConverter::emptyToBundle,
                BundleConverter::emptyFromBundle
            )

            SplashRoute::class -> FunctionBundleCodec(
                BundleConverter::unitToBundle,
                BundleConverter::unitFromBundle
            )

            ActorRoute::class -> FunctionBundleCodec(
                BundleConverter::idToBundle,
                BundleConverter::idFromBundle
            )

            LiveRoute::class -> FunctionBundleCodec(
                BundleConverter::optionalGroupChannelToBundle,
                BundleConverter::optionalGroupChannelFromBundle
            )

            VodSourcesDialog::class -> FunctionBundleCodec(
                BundleListConverter::listToBundle,
                BundleListConverter::listFromBundle
            )

            VodPlayerRoute::class,
            PlayerRoute::class,
            LivePlayerRoute::class,
            EpisodePlayerRoute::class -> K3.z_2(0)

            VodRoute::class -> FunctionBundleCodec(
                BundleConverter::otherItemToBundle,
                BundleConverter::otherItemFromBundle
            )

            SettingsRoute::class -> FunctionBundleCodec(
                BundleConverter::settingsToBundle,
                BundleConverter::settingsFromBundle
            )

            VodDialog::class -> FunctionBundleCodec(
                BundleConverter::singleItemToBundle,
                BundleConverter::singleItemFromBundle
            )

            ChannelDialog::class -> FunctionBundleCodec(
                BundleConverter::groupChannelToBundle,
                BundleConverter::groupChannelFromBundle
            )

            ConfirmationDestination::class -> FunctionBundleCodec(
                BundleConverter::requestDialogToBundle,
                BundleConverter::requestDialogFromBundle
            )

            PririVelDestination::class -> FunctionBundleCodec(
                BundleConverter::channelEpgToBundle,
                BundleConverter::channelEpgFromBundle
            )

            EpisodeDialog::class -> FunctionBundleCodec(
                BundleConverter::programToBundle,
                BundleConverter::programFromBundle
            )

            WebViewDialog::class -> FunctionBundleCodec(
                BundleConverter::urlToBundle,
                BundleConverter::urlFromBundle
            )

            InputDestination::class -> FunctionBundleCodec(
                BundleConverter::textInputToBundle,
                BundleConverter::textInputFromBundle
            )

            PickerDestination::class -> FunctionBundleCodec(
                BundleConverter::selectionToBundle,
                BundleConverter::selectionFromBundle
            )

            else -> error("Invalid Kclass $clazz")
        }
    }
}
