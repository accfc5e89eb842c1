package animation;

import Y8.m_2;
import c9.e_2;
import e9.f_2;
import e9.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks a scale from a focused and pressed pair; each call works on a fresh copy made by create.
 */
public final class ScaleSelector extends i_2 implements Function2 {
    public Object ViewCommitActionOptions;
    public final OptimizedSurfaceScale x;

    public ScaleSelector(OptimizedSurfaceScale over, e_2 Activity) {
        super(2, Activity);
        this.x = over;
    }

    @Override
    public final e_2 create(Object owner, e_2 out) {
        // The pair is stored on the new copy, so the shared instance is never changed.
        ScaleSelector view = new ScaleSelector(x, out);
        view.ViewCommitActionOptions = owner;
        return view;
    }

    @Override
    public final Object invoke(Object other, Object v) {
        return ((ScaleSelector) create((m_2) other, (e_2) v)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a group = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // The pair holds the focused and pressed states.
        m_2 node = (m_2) ViewCommitActionOptions;
        boolean ev = (Boolean) node.a();
        boolean drag = (Boolean) node.b();
        OptimizedSurfaceScale view = x;
        // Pressed wins over focused: (true, true) gives the pressed value, (false, false) the
        // regular one.
        return f_2.e(drag ? view.pressed : ev ? view.focused : view.regular);
    }
}
