// Stand-in for Ktor's ByteReadPacket under its minified name (D8.d_2), which tls/engine's records and
// pending packets hold; Ktor's is final, so this holds one.
package D8;

import io.ktor.utils.io.core.ByteReadPacket;

public final class d_2 {
    public final ByteReadPacket packet;

    public d_2(ByteReadPacket packet) {
        this.packet = packet;
    }
}
