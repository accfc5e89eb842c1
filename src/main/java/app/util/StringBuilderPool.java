/*
 * Pool of StringBuilders: i creates each new one with capacity 128, and f passes the builder it is
 * given through za.l_2.o1 and returns that same instance.
 */
package app.util;

public final class StringBuilderPool extends F8.e_2 {
    @Override
    public final Object f(Object obj) {
        StringBuilder builder = (StringBuilder) obj;
        za.l_2.o1(builder);
        return builder;
    }

    @Override
    public final Object i() {
        return new StringBuilder(128);
    }

    public StringBuilderPool(int capacity) {
        super(capacity);
    }
}
