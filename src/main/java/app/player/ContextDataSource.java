package app.player;

import android.content.Context;

/**
 * A data source built from a Context, with no behaviour of its own beyond X1.l_2.
 */
public final class ContextDataSource extends X1.l_2 {
    public ContextDataSource(Context context) {
        super(context);
    }
}
