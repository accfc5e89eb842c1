// Stand-in for kotlin.time.Duration's companion under a name the decompiled settings actions use.
package app.time;

public final class DurationCompanion {
}
