/*
 * Immutable holder for four long edge values, with no equality or text overrides.
 */
package animation;

public final class Padding {
    public final long start;
    public final long top;
    public final long end;
    public final long bottom;

    public Padding(long start, long top, long end, long bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
