/*
 * Suspend lambda that turns a pair of Boolean states into one scale factor from its
 * OptimizedSurfaceScale. invoke builds a fresh copy through create, which stores the pair in
 * ViewCommitActionOptions, and then runs invokeSuspend on that copy.
 */
package animation;

import Y8.m_2;
import kotlin.coroutines.Continuation;
import e9.f_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ViewCommitActionOptions;
    public final OptimizedSurfaceScale x;

    public ScaleSelector(OptimizedSurfaceScale over, Continuation Activity) {
        super(2, Activity);
        this.x = over;
    }

    @Override
    public final Continuation create(Object owner, Continuation out) {
        ScaleSelector view = new ScaleSelector(x, out);
        view.ViewCommitActionOptions = owner;
        return view;
    }

    @Override
    public final Object invoke(Object other, Object v) {
        return ((ScaleSelector) create((m_2) other, (Continuation) v)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object group = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // The pair holds the focused and pressed states.
        m_2 node = (m_2) ViewCommitActionOptions;
        boolean ev = (Boolean) node.a();
        boolean drag = (Boolean) node.b();
        OptimizedSurfaceScale view = x;
        // Pressed takes priority over focused. With both true the pressed factor is returned, with
        // only focused true the focused factor, and with neither the regular factor.
        return f_2.e(drag ? view.pressed : ev ? view.focused : view.regular);
    }
}
