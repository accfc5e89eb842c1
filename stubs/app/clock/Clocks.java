// java.time's Instant.now() as the lowered guide card calls it (app.clock.Clocks.now), the message the null check's.
package app.clock;

public final class Clocks {
    private Clocks() {
    }

    public static java.time.Instant now(String expression) {
        java.time.Instant now = java.time.Instant.now();
        app.checks.NullChecks.checkNotNullExpressionValue(now, expression);
        return now;
    }
}
