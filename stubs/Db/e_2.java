// Stand-in for a merged bucket of kotlinx.serialization / kotlinx-datetime helpers under its
// minified name.
package Db;

public final class e_2 {
    private e_2() {
    }

    /** EnumsKt.createSimpleEnumSerializer */
    public static Oa.b_2 V(String serialName, Enum[] values) {
        return Oa.b_2.of(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values));
    }
}
