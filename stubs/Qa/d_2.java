// Stand-in for kotlinx.serialization's Encoder under its minified name: hands on to the library's.
package Qa;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    /** beginStructure */
    public b_2 c(SerialDescriptor descriptor) {
        return new b_2(encoder.beginStructure(descriptor));
    }

    /** encodeString */
    public void D(String value) {
        encoder.encodeString(value);
    }
}
