package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import app.content.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import ui.epg.EpgScreen;

/** The guide's restart: composes EpgScreen.Content again with the arguments it had. */
public final class EpgScreenBlock implements Function2<Composer, Integer, Unit> {
    private final FocusRequester exitFocus;
    private final Duration time;
    private final Duration epgTimeLineDelta;
    private final Function1 onChannelClicked;
    private final Function2 onReplayClicked;
    private final State isParentFocused;
    private final int changed;
    private final int defaults;

    public EpgScreenBlock(FocusRequester exitFocus, Duration time, Duration epgTimeLineDelta, Function1 onChannelClicked, Function2 onReplayClicked, State isParentFocused, int changed, int defaults) {
        this.exitFocus = exitFocus;
        this.time = time;
        this.epgTimeLineDelta = epgTimeLineDelta;
        this.onChannelClicked = onChannelClicked;
        this.onReplayClicked = onReplayClicked;
        this.isParentFocused = isParentFocused;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        EpgScreen.Content(exitFocus, time, epgTimeLineDelta, onChannelClicked, onReplayClicked, isParentFocused, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
