// Stand-in for kotlin's ReadOnlyProperty under the name the decompiled preference delegates use.
package properties;

public interface PropertyDelegate<T> extends kotlin.properties.ReadOnlyProperty<Object, T> {
}
