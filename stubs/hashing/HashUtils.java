// Stand-in for an R8-merged helper bucket (hashing.HashUtils): a data class's hashCode step.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int combineHash(String value, int hash, int multiplier) {
        return app.guide.MessageUtils.combine(value, hash, multiplier);
    }
}
