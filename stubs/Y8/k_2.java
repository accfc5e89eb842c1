// Stand-in for kotlin.LazyThreadSafetyMode under its minified name.
package Y8;

import kotlin.LazyThreadSafetyMode;

/**
 * Each constant holds Kotlin's matching LazyThreadSafetyMode in mode, in the same order.
 */
public enum k_2 {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    k_2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
