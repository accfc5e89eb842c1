/*
 * Takes the same steps as the other snapshot builders, but for SeriesSource: the client comes from
 * getClient, the builder is a c8.d_2, and CatalogFetchAction, built with 2, fills the URL held in
 * the builder's a_2 field. Builder and client then go to O.d, whose result is returned unchanged.
 */
package app.series;

import app.domain.entities.Playable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.O;

public final class CatalogSnapshotBuilderTwo extends SuspendLambda implements Function2 {
    public final SeriesSource controller;
    public final Playable request;

    public CatalogSnapshotBuilderTwo(SeriesSource controller, Playable request, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CatalogSnapshotBuilderTwo(this.controller, this.request, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CatalogSnapshotBuilderTwo) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        // The client is fetched through getClient on every run of the lambda.
        S7.d_2 client = this.controller.getClient();
        c8.d_2 builder = new c8.d_2();
        // Fills in the request URL.
        CatalogFetchAction action = new CatalogFetchAction(this.request, builder, 2);
        g8.E_2 url = builder.a_2;
        // The URL object is passed as both arguments of invoke.
        action.invoke(url, url);
        return O.d(builder, g8.v_2.b, builder, client);
    }
}
