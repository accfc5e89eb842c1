/*
 * Exposes a RootViewModel of headers through the g8.o_2 interface. Each call to a builds a fresh
 * set with one HeaderEntry per index from c9.h_2.D0(0, raw.size). b looks up a name by hashing it
 * and running a lazy chain over raw. contains builds on b, while d goes directly to raw.find.
 * names reads its set from lazyNames, which is set up in the constructor.
 */
package app.util;

import Z8.C_2;
import Z8.s_2;
import Z8.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.sync3.W_2;

public final class HeadersImpl implements g8.o_2 {
    public final RootViewModel raw;
    public final Y8.i_2 lazyNames;


    @Override
    public final Set a() {
        Iterable indices = c9.h_2.D0(0, raw.size);
        Collection entries = new ArrayList(s_2.v0(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((C_2) it).a();
            entries.add(new HeaderEntry(this, index));
        }
        return v_2.A1(entries);
    }

    @Override
    public final List b(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        RootViewModel headers = raw;
        headers.getClass();
        long[] table = i8.k_2.a_2;
        // The hash is taken over the full length of the name and passed, with raw, into the chain
        // below.
        int nameHash = i8.k_2.b(0, name.length(), name);
        List values = ya.l_2.P(ya.l_2.M(ya.l_2.M(ya.l_2.J(ya.l_2.M(ya.o_2.F(0, new HeadersMapLambda(headers, 0)), MappingFunction.TIMES_EIGHT), new g6.g_2(headers, nameHash, 2)), new HeadersMapLambda(headers, 1)), MappingFunction.STRINGIFY));
        // When nothing matches, the method returns null rather than an empty list, and contains
        // relies on that.
        if (((Collection) values).isEmpty()) {
            return null;
        }
        return values;
    }

    @Override
    public final void e(W_2 action) {
        c9.h_2.M(this, action);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean contains(String name) {
        return b(name) != null;
    }

    @Override
    public final String d(String name) {
        // Skips b entirely and returns the found value as text, or null when raw.find finds
        // nothing.
        i8.e_2 value = raw.find(name);
        return value != null ? value.toString() : null;
    }

    @Override
    public final Set names() {
        return (Set) lazyNames.getValue();
    }
    public HeadersImpl(RootViewModel headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.raw = headers;
        this.lazyNames = G6.s_2.I0(Y8.k_2.NONE, new d8.g_2(this, 1));
    }
}
