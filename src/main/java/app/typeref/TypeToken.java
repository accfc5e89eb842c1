/*
 * Wraps a reflective Type so it can serve as a comparable, hashable key. The constructor runs the
 * type through TypeUtil.canonicalize once, then caches the canonical type, its raw class and its
 * hash. Equality defers to TypeUtil.typesEqual on the canonical forms, and toString prints them
 * through TypeUtil.
 */
package app.typeref;

import types.TypeUtil;

import j$.util.Objects;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int hash;
    public final Type runtimeType;
    public final Class rawType;

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        Type canonical = TypeUtil.canonicalize(type);
        this.runtimeType = canonical;
        this.rawType = TypeUtil.getRawType(canonical);
        this.hash = canonical.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken) {
            TypeToken<?> other = ((TypeToken)obj);
            Type otherRuntime = other.runtimeType;
            return TypeUtil.typesEqual(this.runtimeType, otherRuntime);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(this.runtimeType);
    }
}
