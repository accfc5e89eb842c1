// Composer.Empty, the marker of a slot not yet remembered, as the lowered code compares it (app.ui4.EmptyValue).
package app.ui4;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
