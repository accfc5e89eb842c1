// Stand-in for Ktor's TLSHandshakeType (io.ktor.network.tls) under the Java name tls/engine's
// PendingPacket uses (Ktor's is an enum): the handshake message types with their wire codes.
package tls.engine;

public enum PacketType {
    HelloRequest(0),
    ClientHello(1),
    ServerHello(2),
    Certificate(11),
    ServerKeyExchange(12),
    CertificateRequest(13),
    ServerDone(14),
    CertificateVerify(15),
    ClientKeyExchange(16),
    Finished(20);

    public final int code;

    PacketType(int code) {
        this.code = code;
    }
}
