/*
 * Resolves a HomeState through the Kodein container and reads its CatalogSpec flow from the h
 * field of HomeStateHolder. It maps each spec to its id with NullableValueGetter, passes the
 * mapped flow through FlowUtils.E0 with U_2.c, and collects it with a StateCollector bound to
 * scope.
 */
package app.flow3

import Ca.U_2
import Fa.Flow
import Fa.t_2
import Fa.w0_2
import S.D0_2
import app.domain.entities.CatalogSpec
import app.home3.HomeState
import app.home3.HomeStateHolder
import app.injection.KodeinInjection
import c9.i_2
import app.timeline.FlowUtils

internal class StateLookup(private val scope: D0_2) {
    suspend fun run() {
        val container = KodeinInjection.kodein.a()
        val typeToken = org.kodein.type.w_2.d(StateTypeToken().a())
        val factory = i_2.b(
            container,
            org.kodein.type.c_2(typeToken, HomeState::class.java),
        )
        // Because of the delegate, state is fetched through factory only when it is read, which
        // first happens on the cast below.
        val state: HomeState by factory

        // The cast throws if the resolved HomeState is not a HomeStateHolder.
        val flow: Flow<CatalogSpec?> = (state as HomeStateHolder).h
        val mapped = w0_2.d(flow, NullableValueGetter, t_2.a)
        val collected: Flow<Any?> = FlowUtils.E0(mapped, U_2.c)

        FlowUtils.k0(collected, StateCollector(scope, null))
    }
}
