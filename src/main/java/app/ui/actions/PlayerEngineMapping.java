/*
 * Switch table from PlayerEngine ordinal to case number: ExoPlayer 1, Mpv 2, FFMpeg 3, Vlc 4, and
 * any other engine 0.
 */
package app.ui.actions;

import app.home3.PlayerEngine;

public abstract class PlayerEngineMapping {
    public static final int[] $SwitchMap$app$home3$PlayerEngine;

    static {
        int[] is = new int[PlayerEngine.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            is[PlayerEngine.ExoPlayer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerEngine.Mpv.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerEngine.FFMpeg.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerEngine.Vlc.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home3$PlayerEngine = is;
    }
}
