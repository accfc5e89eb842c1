// Stand-in for Kodein's TypeReference under its minified name: a subclass captures its type
// argument, which a() and the field a (superType) give.
package org.kodein.type;

public abstract class s_2<T> extends TypeReference<T> {
    public final java.lang.reflect.Type a = getSuperType();

    public final java.lang.reflect.Type a() {
        return getSuperType();
    }
}
