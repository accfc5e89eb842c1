/*
 * Prepares a Ktor request for a captured Playable with the HttpClient from CatalogPager's client
 * holder. ApiUrlBuilder fills the URL of a new HttpRequestBuilder, then builder and client go to
 * O.d, whose result is returned. It differs from CatalogSnapshotBuilderOne only in the controller
 * type and in passing 0 instead of 1 to ApiUrlBuilder.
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
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

public final class CatalogSnapshotBuilderZero extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogPager controller;
    public final Playable request;

    public CatalogSnapshotBuilderZero(CatalogPager controller, Playable request, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CatalogSnapshotBuilderZero(this.controller, this.request, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CatalogSnapshotBuilderZero) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        // The client is read with getValue on each run, not when the lambda is constructed.
        HttpClient client = (HttpClient) this.controller.client.getValue();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        // Fills in the request URL.
        ApiUrlBuilder action = new ApiUrlBuilder(this.request, builder, 0);
        URLBuilder url = builder.getUrl();
        // The same URLBuilder, taken from the builder, is passed as both arguments.
        action.invoke(url, url);
        // The builder is passed twice, and whatever O.d returns goes back unchanged.
        return O.d(builder, g8.v_2.b, builder, client);
    }
}
