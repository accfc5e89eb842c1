package app.player;

import android.content.Context;

/**
 * The player's renderers factory (X1.l_2, Media3's DefaultRenderersFactory), made from a Context, with no behaviour of its own.
 */
public final class ContextDataSource extends X1.l_2 {
    public ContextDataSource(Context context) {
        super(context);
    }
}
