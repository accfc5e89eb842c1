package app.player.mpv;

import Aa.Duration;
import Aa.DurationUnit;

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

        // replace stops the current file and plays this one at once, rather than queueing it.
        sb.append("replace");

        ListBuilder options = new ListBuilder();


        // A zero or negative start adds no option, so playback begins at the file's own start.
        if (Duration.d(start.rawValue, 0L) > 0) {
            String value = Duration.r(start.rawValue, DurationUnit.SECONDS);
            options.add("start=" + value);
        }

        // Apenas adicione 'end' se ele for maior que zero E maior que o tempo de início.
        if (Duration.d(end.rawValue, 0L) > 0 && Duration.d(end.rawValue, start.rawValue) > 0) {
            String value = Duration.r(end.rawValue, DurationUnit.SECONDS);
            options.add("end=" + value);
        }

        ListBuilder nonNullOptions = j_2.build(options);

        // With no options the command ends at "replace", with no trailing space.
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
            // Reached only if TripleState gains a constant not listed above.
            default -> throw new e_2(0, 0);
        };
    }
}
