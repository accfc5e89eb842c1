// Stand-in for kotlin's ReadOnlyProperty under the name the decompiled preference delegates use.
package properties;

public interface PropertyDelegate extends kotlin.properties.ReadOnlyProperty<Object, Object> {
}
