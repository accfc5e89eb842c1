// Stand-in for a kotlin-reflect class under its minified name (u9.F_2) as app/sync's ChannelComparator (kind 1, one of
// kotlin-reflect's comparators R8 merged into it) reads it: its static `a` (a za.h_2), read into a local that nothing
// uses; the value it held is not in the first commit.
package u9;

import za.h_2;

public final class F_2 {
    public static h_2 a;
}
