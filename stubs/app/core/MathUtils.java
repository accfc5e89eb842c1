// Stand-in for kotlin.ranges' helpers under another bucket name the decompiled code uses (app.core.MathUtils).
package app.core;

public final class MathUtils extends app.coroutines.RangeUtils {
}
