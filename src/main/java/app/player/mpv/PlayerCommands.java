/*
 * Static helpers for mpv: one builds and sends a loadfile command that replaces current playback,
 * with optional start and end options; the other maps libmpv TripleState values to the player's
 * TrackFlag.
 */
package app.player.mpv;

import Aa.b_2;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import G0.e_2;

import Z8.CollectionsKt;

import a9.ListBuilder;

import fr.selleren.libmpv.LibMpv;
import fr.selleren.libmpv.MpvPlayer;
import fr.selleren.libmpv.PlayerUtilsKt;

import player.media.TrackFlag;

import x5.j_2;

public abstract class PlayerCommands {
    public static final LibMpv.Result loadFile(MpvPlayer mpvPlayer, Duration start, Duration end, String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("loadfile ");

        // Aspas e barras invertidas são escapadas para não encerrar o argumento entre aspas
        sb.append("\"" + String.valueOf(url).replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
        sb.append(" ");

        // Replace mode makes the new file take the place of what is playing rather than being
        // queued.
        sb.append("replace");

        ListBuilder options = new ListBuilder();


        // start is added only when b_2.d of start and 0 is positive; both options take their value
        // from b_2.r in SECONDS.
        if (b_2.d(b_2.unbox(start), 0L) > 0) {
            String value = b_2.r(b_2.unbox(start), DurationUnit.SECONDS);
            options.add("start=" + value);
        }

        // Apenas adicione 'end' se ele for maior que zero E maior que o tempo de início.
        if (b_2.d(b_2.unbox(end), 0L) > 0 && b_2.d(b_2.unbox(end), b_2.unbox(start)) > 0) {
            String value = b_2.r(b_2.unbox(end), DurationUnit.SECONDS);
            options.add("end=" + value);
        }

        ListBuilder nonNullOptions = j_2.build(options);

        // Options follow as a single comma-joined argument, such as start=<value>,end=<value>;
        // with none, the command ends after replace.
        if (!nonNullOptions.isEmpty()) {
            sb.append(" ");
            sb.append(CollectionsKt.X0(nonNullOptions, ",", null, null, null, 62));
        }

        String commandString = sb.toString();
        return PlayerUtilsKt.command(mpvPlayer, commandString);
    }

    public static final TrackFlag toTrackState(LibMpv.TripleState $this$toTrackState) {
        return switch ($this$toTrackState) {
            case Yes -> TrackFlag.Yes;
            case No -> TrackFlag.No;
            case Unknown -> TrackFlag.Unknown;
            // Any constant other than the three listed throws e_2.
            default -> throw new e_2(0, 0);
        };
    }
}
