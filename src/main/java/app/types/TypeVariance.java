/*
 * Variance kinds whose toString yields "in" or "out", and an empty string for INV, so printing an
 * invariant variance adds no text.
 */
package app.types;

public enum TypeVariance {
    IN("in"),
    OUT("out"),
    INV("");

    private static final enums.ItemSequence entries = enumutils.EnumUtils.enumEntries(values());
    private final String presentation;

    TypeVariance(String presentation) {
        this.presentation = presentation;
    }

    @Override
    public String toString() {
        return this.presentation;
    }
}
