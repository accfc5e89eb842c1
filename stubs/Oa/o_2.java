// Stand-in for kotlinx.serialization's UnknownFieldException under its minified name.
package Oa;

public final class o_2 extends kotlinx.serialization.SerializationException {
    public o_2(int index) {
        super("An unknown field for index " + index);
    }
}
