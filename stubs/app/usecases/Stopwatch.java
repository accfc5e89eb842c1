// kotlinx-datetime's Instant as the lowered guide card makes one of a java.time.Instant (app.usecases.Stopwatch):
// it reads the wrapped [value] and compares it with kotlinx Instants.
package app.usecases;

public final class Stopwatch {
    public final java.time.Instant value;

    public Stopwatch(java.time.Instant value) {
        this.value = value;
    }

    public int compareTo(kotlinx.datetime.Instant other) {
        return value.compareTo(kotlinx.datetime.ConvertersKt.toJavaInstant(other));
    }
}
