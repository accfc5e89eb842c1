/*
 * Compares two objects in one of three ways, chosen by type, with value as the helper for that
 * mode. Type 0 orders channels by the index of their group item looked up in a map. Type 1 hands
 * the pair to a two-argument function. Any other type turns each item into text through a
 * one-argument function. Every mode casts value and the compared objects without checks, so a
 * mismatched helper or item throws ClassCastException.
 */
package app.sync;

import fr.selleren.database.tables.RealmChannel;
import fr.selleren.database.tables.RealmGroupItem;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pa.B_2;
import za.h_2;
import g9.b_2;
import u9.F_2;
import x5.j_2;

public final class ChannelComparator implements Comparator {
    public final int type;
    public final Object value;

    public ChannelComparator(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.value;
        switch (i) {
            case 0:
                // A channel with no group item gets Integer.MAX_VALUE, so indices 2 and none reach
                // j_2.q as 2 and MAX_VALUE.
                RealmChannel realmChannel = (RealmChannel) obj;
                Map map = (Map) obj3;
                RealmGroupItem realmGroupItem = (RealmGroupItem) map.get(realmChannel.getInternalId());
                Integer valueOf = realmGroupItem != null ? Integer.valueOf(realmGroupItem.getIndex()) : Integer.MAX_VALUE;
                RealmGroupItem realmGroupItem2 = (RealmGroupItem) map.get(((RealmChannel) obj2).getInternalId());
                return j_2.q(valueOf, realmGroupItem2 != null ? Integer.valueOf(realmGroupItem2.getIndex()) : Integer.MAX_VALUE);
            case 1:
                Function2 function2 = (Function2) obj3;
                h_2 coroutineHelper = F_2.a;
                b_2.A(function2, "$tmp0");
                // The function's result is read as a Number and narrowed to int, so a long outside
                // the int range loses its high bits.
                return ((Number) function2.invoke(obj, obj2)).intValue();
            default:
                B_2 it = (B_2) obj;
                Function1 function1 = (Function1) obj3;
                b_2.z(it, "it");
                // Both sides are turned into text before j_2.q sees them, so numeric keys such as
                // 9 and 10 arrive as the strings "9" and "10".
                String valueOf2 = function1.invoke(it).toString();
                B_2 it2 = (B_2) obj2;
                b_2.z(it2, "it");
                return j_2.q(valueOf2, function1.invoke(it2).toString());
        }
    }
}
