/*
 * Bundles subtitle handling for a player: the callback that receives new cue lists, a
 * PlayerEventHandler built from that same callback, and a SubtitleEventListener that reports back
 * through this object.
 */
package app.display;

import app.dispatch.StateSetterLambda;
import app.player.PlayerEventHandler;

import kotlin.jvm.functions.Function1;

public final class PlayerSubtitles {
    public final SubtitleEventListener eventListener;
    public final Function1 onSubtitlesChanged;
    public final PlayerEventHandler updateAction;

    public PlayerSubtitles(StateSetterLambda stateSetterLambda) {
        this.onSubtitlesChanged = stateSetterLambda;
        this.updateAction = new PlayerEventHandler(stateSetterLambda, 1);
        this.eventListener = new SubtitleEventListener(this);
    }
}
