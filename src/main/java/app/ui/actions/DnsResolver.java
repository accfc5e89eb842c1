/*
 * Suspending two-argument function over a Compose state, with create, invoke and invokeSuspend
 * implemented as native methods. It also has a static lookup that maps a provider name to a
 * DNS-over-HTTPS address taken from system properties.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DnsResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedValue;
    public androidx.compose.runtime.MutableState state;

    /**
     * The DNS-over-HTTPS address of an embedded provider, by its name: the system property
     * app.dns.<name in lower case>, else this machine's.
     */
    public static String GetDNSFromName(String str) {
        // Lowercasing with Locale.ROOT keeps the key the same whatever the device locale. Example:
        // the name Example looks up app.dns.example, and an unset property gives the local
        // default. A null name throws NullPointerException.
        return System.getProperty("app.dns." + str.toLowerCase(java.util.Locale.ROOT), "http://127.0.0.1:8053/dns-query");
    }

    private native void onResponse();

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Continuation create(Object obj, Continuation continuation);

    @Override // kotlin.jvm.functions.Function2
    public final native Object invoke(Object obj, Object obj2);

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Object invokeSuspend(Object obj);

    public DnsResolver(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }
}
