// Compose ui-unit's Constraints as lowered Java calls it (W0.a: its packed value's g maxHeight, h maxWidth). A
// Java-visible class under the name of a Kotlin typealias (stubs/W0/Units.kt): kotlinc resolves Kotlin callers of W0.a
// to the alias, javac sees this class, which hands on to Compose (stubs/A0/LoweredLayouts.kt).
package W0;

import A0.LoweredLayouts;

public final class a {
    private a() {
    }

    /** maxHeight */
    public static int g(long constraints) {
        return LoweredLayouts.maxHeight(constraints);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return LoweredLayouts.maxWidth(constraints);
    }
}
