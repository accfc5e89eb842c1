// Stand-in for kotlin.Lazy under the Java name app/mainthread reads it by (app.core.LazyValueHolder);
// the lazy helpers' values (Y8.i_2) are of it.
package app.core;

public interface LazyValueHolder<T> extends kotlin.Lazy<T> {
}
