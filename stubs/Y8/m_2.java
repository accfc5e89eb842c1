// Stand-in for Kotlin's Pair under its minified name (Y8.m_2). Kotlin's Pair is final, so this holds one; a() and b()
// are its first and second (component1 and component2), c() and d() the same (getFirst and getSecond).
package Y8;

import kotlin.Pair;

public final class m_2 {
    public final Pair<Object, Object> pair;

    public m_2(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }

    public Object a() {
        return pair.getFirst();
    }

    public Object b() {
        return pair.getSecond();
    }

    /** first */
    public Object c() {
        return pair.getFirst();
    }

    /** second */
    public Object d() {
        return pair.getSecond();
    }
}
