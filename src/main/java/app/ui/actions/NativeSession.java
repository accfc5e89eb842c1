/*
 * Two-argument suspending block that captures a navigator and an Android context. Its create,
 * invoke and invokeSuspend are native methods, so the Java side only stores the captures and the
 * label.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.AppNavigator;

public final class NativeSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public AppNavigator navigator;
    public Context context;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Continuation create(Object obj, Continuation continuation);

    @Override // kotlin.jvm.functions.Function2
    public final native Object invoke(Object obj, Object obj2);

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Object invokeSuspend(Object obj);

    /**
     * Arity 2 matches the two-argument invoke, and the continuation is passed on to the base
     * class.
     */
    public NativeSession(AppNavigator appNavigator, Context context, Continuation continuation) {
        super(2, continuation);
        this.navigator = appNavigator;
        this.context = context;
    }
}
