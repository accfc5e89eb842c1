/*
 * Holds one shared ComposableLambda wrapping EpgContentLambda.INSTANCE, built once when the class
 * initializes.
 */
package ui.epg;

import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;

public abstract class EpgDefaults {
    public static final ComposableLambda defaults;

    static {
        EpgContentLambda content = EpgContentLambda.INSTANCE;
        Object marker = ComposableLambdas.marker;
        defaults = new ComposableLambda(120808466, content, false);
    }
}
