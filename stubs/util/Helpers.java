// Compose's lowered remember steps and a hash combiner, under the bucket name the lowered code calls (util.Helpers).
package util;

import app.content.Composer;
import app.content.Composer2;
import app.content.ScopeHolder;
import kotlinx.coroutines.CoroutineScope;

public final class Helpers {
    private Helpers() {
    }

    /** Ends the replaceable group open before, opens the one of [key] and reads its remembered value. */
    public static Object keyedRemember(Composer2 composer, boolean inline, int key) {
        composer.endReplaceable(inline);
        composer.startReplaceable(key);
        return composer.rememberedValue();
    }

    /** rememberCoroutineScope's holder of [scope], remembered in the slot just read. */
    public static ScopeHolder rememberScopeHolder(CoroutineScope scope, Composer composer) {
        ScopeHolder holder = new ScopeHolder(scope);
        composer.real().updateRememberedValue(holder);
        return holder;
    }

    /** setOf(element): a key set of one (app/dispatch's ComposeLambdaWrapper, as ui/components' SurfaceContent makes its G6.s_2.f1). */
    public static java.util.Set<Object> listOfOne(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** throw IllegalArgumentException(message) */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** hash * factor + the float's hash, as data classes combine their fields. */
    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
