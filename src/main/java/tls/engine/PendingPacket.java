/*
 * Mutable pair of a D8.d_2 packet and its PacketType.
 */
package tls.engine;

public final class PendingPacket {
    public D8.d_2 packet;
    public PacketType type;
}
