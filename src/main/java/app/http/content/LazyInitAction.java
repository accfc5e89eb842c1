package app.http.content;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy body's two lazy values: 0 builds the body from its factory, 1 gives its status.
 */
public final class LazyInitAction implements Function0<Object> {

    public final LazyContentBase content;

    public final int index;

    public LazyInitAction(LazyContentBase content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return this.content.bodyProvider.invoke();
            default:
                return this.content.status;
        }
    }
}
