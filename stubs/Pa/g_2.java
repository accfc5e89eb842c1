// Stand-in for kotlinx.serialization's SerialDescriptor under its minified name.
package Pa;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
