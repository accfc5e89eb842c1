package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine holding a state and a saved value; its lookup and coroutine body are native.
 */
public final class DnsResolver extends SuspendLambda implements Function2 {
    public Object savedValue;
    public S.p0_2 state;

    public static native String GetDNSFromName(String str);

    private native void onResponse();

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Continuation create(Object obj, Continuation continuation);

    @Override // kotlin.jvm.functions.Function2
    public final native Object invoke(Object obj, Object obj2);

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Object invokeSuspend(Object obj);

    public DnsResolver(S.p0_2 mutableState, Continuation continuation) {
        // Arity 2: invoke takes a receiver and a continuation.
        super(2, continuation);
        this.state = mutableState;
    }
}
