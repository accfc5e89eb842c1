// Stand-in for an R8-merged helper bucket (app.guide.MessageUtils): the members the code calls.
package app.guide;

public final class MessageUtils {
    private MessageUtils() {
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step under the name other data classes call. */
    public static int combineHash(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** The same step under the name the search's playlist filter calls. */
    public static int hashStringWith(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** The same step under the name the captions dialog's items call. */
    public static int hashStep(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** The tail of a data class's toString: appends the last value and the closing text. */
    public static String appendAndClose(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same tail under the name a season's toString calls. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return appendAndClose(builder, value, end);
    }
}
