// Stand-in for the minified build's merged bucket of static library helpers (kotlin Intrinsics,
// kotlinx.serialization, kotlinx.serialization.json, okio) under its minified name: each member
// hands on to the library function it stands for.
package g9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class b_2 {
    private b_2() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void A(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void z(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull */
    public static void x(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** BuiltinSerializersKt.getNullable */
    public static Oa.b_2 d0(KSerializer serializer) {
        return Oa.b_2.of(BuiltinSerializersKt.getNullable(serializer));
    }

    /** PluginExceptionsKt.throwMissingFieldException */
    public static void d1(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Json { ... } */
    public static Json d(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** Okio.buffer */
    public static okio.BufferedSource r(okio.Source source) {
        return okio.Okio.buffer(source);
    }
}
