// Stand-in for kotlin.Lazy under its minified name: the app's lazy values, made by the lazy(mode,
// init) helpers of the minified build, which hand on to kotlin's lazy.
package Y8;

public interface i_2<T> extends app.core.LazyValueHolder<T> {

    /** A kotlin lazy under this name. */
    static <T> i_2<T> of(kotlin.Lazy<T> lazy) {
        return new i_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
