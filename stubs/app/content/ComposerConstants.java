// Composer.Empty under the name PlayerScreenKt reads it by (app.content.ComposerConstants.Empty): the bridge's empty
// marker, what rememberedValue gives for a slot not yet written.
package app.content;

import app.ui4.EmptyValue;

public final class ComposerConstants {
    public static final EmptyValue Empty = Composers.empty;

    private ComposerConstants() {
    }
}
