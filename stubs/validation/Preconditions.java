// Stand-in for play-services' Preconditions under the name connection's ConnectionTracker calls it
// by; hands on to play-services-basement's.
package validation;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
