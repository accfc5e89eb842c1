// Stand-in for kotlinx.serialization's PrimitiveKind.STRING under its minified name: i is the
// kind itself.
package Pa;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class e_2 {
    public static final PrimitiveKind.STRING i = PrimitiveKind.STRING.INSTANCE;

    private e_2() {
    }
}
