/*
 * Holds a content type, version and D8.d_2 packet in final fields. Each constructor argument is
 * passed through g9.b_2.A with its name, and the two-argument form fixes the version to TLS12.
 */
package tls.engine;

public final class TlsRecord {
    public final D8.d_2 packet;
    public final TlsVersion version;
    public final ContentType type;

    public TlsRecord(ContentType contentType, TlsVersion version, D8.d_2 packet) {
        g9.b_2.A(contentType, "type");
        g9.b_2.A(version, "version");
        g9.b_2.A(packet, "packet");
        this.type = contentType;
        this.version = version;
        this.packet = packet;
    }

    public TlsRecord(ContentType contentType, D8.d_2 packet) {
        this(contentType, TlsVersion.TLS12, packet);
    }
}
