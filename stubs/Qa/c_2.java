// Stand-in for kotlinx.serialization's Decoder under its minified name: hands on to the library's.
package Qa;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    /** beginStructure */
    public a c(SerialDescriptor descriptor) {
        return new a(decoder.beginStructure(descriptor));
    }

    /** decodeString */
    public String q() {
        return decoder.decodeString();
    }
}
