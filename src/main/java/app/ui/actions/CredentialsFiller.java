/*
 * Fills four Compose text states from a pair of an optional name and a parsed ktor Url. create
 * stores the pair in value on a fresh instance, and invokeSuspend reads it back. It then writes
 * the name, server, username and password states in that order without suspending. Missing query
 * parameters become empty strings rather than null.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CredentialsFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The (name, Url) pair handed to create. invokeSuspend casts it back, so it must be a Pair
     * whose second item is a Url.
     */
    public Object value;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState serverState;
    public final androidx.compose.runtime.MutableState usernameState;
    public final androidx.compose.runtime.MutableState passwordState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CredentialsFiller) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CredentialsFiller(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.nameState = mutableState;
        this.serverState = mutableState2;
        this.usernameState = mutableState3;
        this.passwordState = mutableState4;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CredentialsFiller credentialsFiller = new CredentialsFiller(this.nameState, this.serverState, this.usernameState, this.passwordState, continuation);
        credentialsFiller.value = obj;
        return credentialsFiller;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.value;
        String str = (String) pair.component1();
        io.ktor.http.Url url = (io.ktor.http.Url) pair.component2();
        // A blank name falls back to a value taken from the URL
        if (str == null || StringsKt.isBlank(str)) {
            str = url.getHost();
        }
        androidx.compose.runtime.MutableState mutableState = this.nameState;
        mutableState.setValue(str);
        // The server state gets whatever string x3.I_2.N builds from the whole URL, not just the
        // host.
        String serverAddress = x3.I_2.N(url);
        androidx.compose.runtime.MutableState mutableState2 = this.serverState;
        mutableState2.setValue(serverAddress);
        // Example: a query of ?username=bob&password=pw yields bob and pw, and a URL with no query
        // yields empty strings for both.
        String queryParameter = url.getParameters().get("username");
        if (queryParameter == null) {
            queryParameter = "";
        }
        androidx.compose.runtime.MutableState mutableState3 = this.usernameState;
        mutableState3.setValue(queryParameter);
        // The same rule as for username applies: an absent password parameter is stored as an
        // empty string, so the field shows blank rather than null.
        String queryParameter2 = url.getParameters().get("password");
        if (queryParameter2 == null) {
            queryParameter2 = "";
        }
        androidx.compose.runtime.MutableState mutableState4 = this.passwordState;
        mutableState4.setValue(queryParameter2);
        return Unit.INSTANCE;
    }
}
