// kotlin.ranges' closed float range (start..end) as the lowered guide card makes it (app.ranges.FloatRange).
package app.ranges;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
