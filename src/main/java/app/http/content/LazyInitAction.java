package app.http.content;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a part's two lazy values, under the name LazyContentBase builds it by: HeaderLookup's
 * (0 the Content-Disposition, 1 the Content-Type).
 */
public final class LazyInitAction implements Function0<Object> {

    public final HeaderLookup lookup;

    public LazyInitAction(LazyContentBase content, int kind) {
        this.lookup = new HeaderLookup(content, kind);
    }

    @Override
    public Object invoke() {
        return this.lookup.invoke();
    }
}
