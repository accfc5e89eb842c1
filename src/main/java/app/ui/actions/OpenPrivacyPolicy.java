/*
 * Zero-argument suspend lambda that opens a fixed privacy policy page inside an in-app web view
 * through the navigator. invoke creates a new instance on the supplied continuation and executes
 * it directly. The body does not suspend and returns Unit.
 */
package app.ui.actions;

import app.navigation.AppNavigator;
import app.navigation.WebViewDestination;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenPrivacyPolicy extends SuspendLambda implements Function1<Object, Object> {
    public final AppNavigator navigator;

    public OpenPrivacyPolicy(AppNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Continuation c) {
        return new OpenPrivacyPolicy(this.navigator, c);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((OpenPrivacyPolicy) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);

        // Hard-coded address; this action can open no other page.
        String url = "https://portal.termshub.io/ACCOUNT_ID/privacy_policy/";
        // Only the destination is given; the second argument to navigate is null.
        navigator.navigate(new WebViewDestination(url), null);
        return Unit.INSTANCE;
    }
}
