// Composer.Empty under the bucket name the lowered guide card reads it by (app.content.Composers.empty): the bridge's
// empty marker, what rememberedValue gives for a slot not yet written.
package app.content;

import app.ui4.EmptyValue;

public final class Composers {
    public static final EmptyValue empty = EmptyValue.INSTANCE;

    private Composers() {
    }
}
