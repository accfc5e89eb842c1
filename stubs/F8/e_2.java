// Stand-in for Ktor io's DefaultPool under its minified name (F8.e_2), as app/util's copies of Ktor CIO's pools extend
// it: they make an instance through i() and clear one through f(), which hand on to DefaultPool's produceInstance and
// clearInstance.
package F8;

import io.ktor.utils.io.pool.DefaultPool;

public abstract class e_2 extends DefaultPool<Object> {
    public e_2(int capacity) {
        super(capacity);
    }

    /** DefaultPool.produceInstance */
    public abstract Object i();

    /** DefaultPool.clearInstance: the instance as it is. */
    public Object f(Object instance) {
        return instance;
    }

    @Override
    protected final Object produceInstance() {
        return i();
    }

    @Override
    protected final Object clearInstance(Object instance) {
        return f(instance);
    }
}
