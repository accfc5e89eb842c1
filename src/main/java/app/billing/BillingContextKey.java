/*
 * Defines one shared coroutine context element whose key is the element itself. getKey returns
 * INSTANCE, and lookup, removal and context combination go to static helpers in G6.s_2.
 */
package app.billing;

import kotlin.jvm.functions.Function2;

/** Coroutine context element that is also its own key. */
public final class BillingContextKey implements c9.j_2, c9.k_2 {
    public static final BillingContextKey INSTANCE;

    static
    {
        INSTANCE = new BillingContextKey();
    }

    @Override
    public c9.k_2 getKey() {
        return INSTANCE;
    }

    @Override
    public c9.l_2 l0(c9.k_2 key) {
        return G6.s_2.M0(this, key);
    }

    @Override
    public Object p0(Object obj, Function2 function2) {
        // The fold step applies the operation once, to the accumulator and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public c9.j_2 t0(c9.k_2 key) {
        return G6.s_2.w0(this, key);
    }

    @Override
    public c9.l_2 I(c9.l_2 coroutineContext) {
        return G6.s_2.T0(this, coroutineContext);
    }
}
