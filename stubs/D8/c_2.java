// Stand-in for Ktor's BytePacketBuilder under its minified name (D8.c_2), which app/util's RequestWriter writes a
// request into; Ktor's is final, so this holds one. B appends text, r writes a byte.
package D8;

import io.ktor.utils.io.core.BytePacketBuilder;

public final class c_2 {
    public final BytePacketBuilder builder = new BytePacketBuilder();

    /** BytePacketBuilder.append(CharSequence) */
    public final c_2 B(CharSequence text) {
        builder.append(text);
        return this;
    }

    /** BytePacketBuilder.writeByte */
    public final void r(byte value) {
        builder.writeByte(value);
    }
}
