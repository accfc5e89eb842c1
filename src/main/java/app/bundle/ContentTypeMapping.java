/*
 * Maps each ContentType ordinal to a fixed number (Catchup 1, Episode 2, Movie 3), so callers get
 * numbers that do not depend on declaration order.
 */
package app.bundle;

public abstract class ContentTypeMapping {
    public static final int[] $SwitchMap$bundle$ContentType;

    static {
        int[] mapping = new int[ContentType.values().length];
        // Each catch lets a constant that cannot be resolved at run time leave its slot at 0.
        try {
            mapping[ContentType.Catchup.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Episode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Movie.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bundle$ContentType = mapping;
    }
}
