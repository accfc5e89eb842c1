// Stand-in for Media3's DefaultRenderersFactory under its minified name (X1.l_2), which app/player's ContextDataSource
// (the player's renderers factory, TvRenderersFactory to the ExoPlayer engine) extends: Media3's own, made from a Context.
package X1;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;

public class l_2 extends DefaultRenderersFactory {
    public l_2(Context context) {
        super(context);
    }
}
