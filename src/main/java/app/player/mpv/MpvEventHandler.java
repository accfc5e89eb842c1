/*
 * Turns libmpv events into updates on the PlaybackStateHolder returned by the adapter's
 * getSnapshot. File start, load and end events set the playback state and clear or set the error.
 * Property changes update position, duration, pause and buffering state, and the three track
 * lists. The track list arrives as a JSON string: it is parsed into AudioTrack, TextTrack and
 * VideoTrack objects, and entries that cannot be read are dropped. No branch reads the current
 * state before overwriting it, and reply, idle, tick and shutdown events leave the holder
 * untouched.
 */
package app.player.mpv;

import Aa.Duration;
import kotlin.time.DurationUnit;

import G6.s_2;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import fr.selleren.libmpv.LibMpv;
import fr.selleren.libmpv.MpvPlayer;
import fr.selleren.libmpv.PlayerUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import player.media.AudioTrack;
import player.media.FrameRate;
import player.media.PlaybackState;
import player.media.RealFrameRate;
import player.media.TextTrack;
import player.media.TrackFlag;
import player.media.UnknownFrameRate;
import player.media.VideoTrack;
import playback.PlaybackStateHolder;

import kotlin.text.StringsKt;

/**
 * Esta classe implementa a interface EventListener do MpvPlayer.
 * Ela é responsável por ouvir todos os eventos emitidos pela instância do libmpv
 * e atualizar o PlaybackStateHolder com o estado correspondente.
 */
public final class MpvEventHandler implements MpvPlayer.EventListener {

    /**
     * Adapter that supplies the holder; getSnapshot is called again on every event instead of
     * being cached here.
     */
    public final MpvPlayerAdapter player;

    // O construtor recebe a referência ao objeto CatalogRepository pai para ter acesso ao 'holder'.
    public MpvEventHandler(MpvPlayerAdapter player) {
        this.player = player;
    }

    /**
     * Events that carry data are matched with instanceof, and the SimpleEvent singletons by
     * identity; an event matching no branch is ignored.
     */
    @Override
    public final void onEvent(LibMpv.Event event) {
        // These are final locals with literal values, so they are compile-time constants and can
        // be used as case labels in the string switch below; each must match the mpv property name
        // exactly.
        final String DURATION_PROPERTY = "duration/full";
        final String TIME_POS_PROPERTY = "time-pos/full";
        final String TRACK_LIST_PROPERTY = "track-list";
        final String PAUSED_FOR_CACHE_PROPERTY = "paused-for-cache";
        final String PAUSE_PROPERTY = "pause";

        // Acessa o holder através da instância 'player'
        final PlaybackStateHolder holder = player.getSnapshot();

        // StartFile maps to Buffering and FileLoaded to Playing; any later pause or
        // paused-for-cache change overrides either state, so the last event received wins.
        if (event instanceof LibMpv.Event.StartFile) {
            // A new file clears any error left by the previous file's failed end.
            holder.setError(null);
            holder.setState(PlaybackState.Buffering);
        } else if (event == LibMpv.Event.SimpleEvent.FileLoaded) {
            holder.setError(null);
            holder.setState(PlaybackState.Playing);
        } else if (event instanceof LibMpv.Event.EndFile) {

            // Clearing the error first means an end reason that reaches default still drops a
            // stale error; the Error case then sets its own.
            holder.setError(null);

            LibMpv.Event.EndFile endFileEvent = (LibMpv.Event.EndFile) event;

            switch (endFileEvent.getReason()) {
                case EndOfFile:
                    holder.setError(null);
                    holder.setState(PlaybackState.EndOfFile);
                    break;
                case Error:
                    // The exception message is only the name() of the end-file error constant, and
                    // the state becomes Stopped rather than EndOfFile.
                    holder.setError(new Exception(endFileEvent.getError().name()));
                    holder.setState(PlaybackState.Stopped);
                    break;
                case Quit:
                case Stop:
                case Redirect:
                    holder.setError(null);
                    holder.setState(PlaybackState.Stopped);
                    break;
                // Any other end reason leaves the state as it was, though the error has already
                // been cleared above.
                default:
                    break;
            }

        } else if (event instanceof LibMpv.Event.PropertyChange) {
            LibMpv.Event.PropertyChange propEvent = (LibMpv.Event.PropertyChange) event;

            // There is no default case, so property names not listed here are ignored.
            switch (propEvent.getName()) {
                // --- Evento para a posição atual do vídeo ---
                case TIME_POS_PROPERTY: {
                    // Only MpvLong values are used; any other Value type keeps the last position.
                    // The whole seconds go with DurationUnit.SECONDS to s_2.toDuration, and the
                    // result passes through Duration.c before it is stored. For example, 90 is
                    // given as 90 seconds.
                    if (propEvent.getValue() instanceof LibMpv.Value.MpvLong) {
                        long positionSeconds = ((LibMpv.Value.MpvLong) propEvent.getValue()).unbox_impl();
                        holder.position.setValue(Duration.c(s_2.toDuration(positionSeconds, DurationUnit.SECONDS)));
                    }
                    break;
                }

                // --- Evento para a duração total do vídeo ---
                case DURATION_PROPERTY: {
                    // Same conversion as the position; values of any other type keep the last
                    // duration.
                    if (propEvent.getValue() instanceof LibMpv.Value.MpvLong) {
                        long durationSeconds = ((LibMpv.Value.MpvLong) propEvent.getValue()).unbox_impl();
                        holder.duration.setValue(Duration.c(s_2.toDuration(durationSeconds, DurationUnit.SECONDS)));
                    }
                    break;
                }

                // --- Evento para quando o estado de pausa muda ---
                case PAUSE_PROPERTY: {
                    if (propEvent.getValue() instanceof LibMpv.Value.MpvBoolean) {
                        boolean isPaused = ((LibMpv.Value.MpvBoolean) propEvent.getValue()).unbox_impl();
                        // pause=false sets Playing even while a cache stall or the end of the file
                        // is in effect; the next state-changing event overrides it.
                        holder.setState(isPaused ? PlaybackState.Paused : PlaybackState.Playing);
                    }
                    break;
                }

                // --- Evento para status de buffering ---
                case PAUSED_FOR_CACHE_PROPERTY: {
                    if (propEvent.getValue() instanceof LibMpv.Value.MpvBoolean) {
                        boolean isBuffering = ((LibMpv.Value.MpvBoolean) propEvent.getValue()).unbox_impl();
                        // This does not check the pause property, so whichever of pause and
                        // paused-for-cache arrives last decides the state. A paused file whose
                        // cache refills is shown as Playing.
                        holder.setState(isBuffering ? PlaybackState.Buffering : PlaybackState.Playing);
                    }
                    break;
                }

                // --- Evento para informações de trilhas ---
                case TRACK_LIST_PROPERTY: {
                    // Non-string values leave all three track lists as they were.
                    if (propEvent.getValue() instanceof LibMpv.Value.MpvString) {
                        String trackListJson = ((LibMpv.Value.MpvString) propEvent.getValue()).unbox_impl();
                        // A null string also leaves the lists as they were, whereas a blank string
                        // (below) empties them.
                        if (trackListJson == null) break;

                        List<Object> currentTracks;
                        try {
                            if (StringsKt.isBlank(trackListJson)) {
                                currentTracks = new ArrayList<>();
                            } else {
                                // getJsonArray throws if the root is not an array; the outer catch
                                // then turns that into empty lists.
                                JsonArray jsonArray = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(trackListJson));
                                List<JsonObject> jsonObjects = new ArrayList<>();
                                // Array items that are not JSON objects are skipped without error.
                                for (JsonElement item : jsonArray) if (item instanceof JsonObject) jsonObjects.add((JsonObject) item);
                                List<Object> tracks = new ArrayList<>();
                                for (JsonObject obj : jsonObjects) {
                                    Object track;
                                    try {
                                        // type and id are required. A missing key makes
                                        // requireNonNull throw, and the per-track catch drops that
                                        // entry.
                                        String type = JsonElementKt.getJsonPrimitive(Objects.requireNonNull(obj.get("type"))).getContent();
                                        int id = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(Objects.requireNonNull(obj.get("id"))));
                                        // The selected key must be present, but a primitive other
                                        // than true or false gives null and therefore false.
                                        boolean isSelected = Objects.requireNonNullElse(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(Objects.requireNonNull(obj.get("selected")))), false);
                                        // codec and title fall back to "Unknown" when absent or
                                        // JSON null; decoder-desc becomes the display name and
                                        // falls back to an empty string.
                                        String codec = Objects.requireNonNullElse(obj.get("codec") != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(obj.get("codec"))) : null, "Unknown");
                                        String title = Objects.requireNonNullElse(obj.get("title") != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(obj.get("title"))) : null, "Unknown");
                                        // An absent default key reaches asTripleState as null.
                                        LibMpv.TripleState defaultTrack = PlayerUtilsKt.asTripleState(obj.get("default") != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(obj.get("default"))) : null);
                                        String name = obj.get("decoder-desc") != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(obj.get("decoder-desc"))) : null;
                                        String displayName = Objects.requireNonNullElse(name, "");
                                        if (Objects.equals(type, "audio")) {
                                            // Usa "audio-channels"; se faltar, "demux-channel-count"; senão 0
                                            Integer channelInfo;
                                            try {
                                                channelInfo = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(Objects.requireNonNull(obj.get("audio-channels"))));
                                            } catch (Throwable channelsError) {
                                                try {
                                                    channelInfo = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(Objects.requireNonNull(obj.get("demux-channel-count"))));
                                                } catch (Throwable demuxChannelsError) {
                                                    channelInfo = 0;
                                                }
                                            }
                                            // The audio language stays null when absent, whereas
                                            // the subtitle language falls back to an empty string.
                                            String language = obj.get("lang") != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(obj.get("lang"))) : null;
                                            track = new AudioTrack(id, isSelected, codec, displayName, PlayerCommands.toTrackState(defaultTrack), channelInfo, title, language);
                                        } else if (Objects.equals(type, "sub")) {
                                            // forced goes through the same
                                            // TripleState-to-TrackFlag mapping as default.
                                            TrackFlag forcedFlag = PlayerCommands.toTrackState(PlayerUtilsKt.asTripleState(obj.get("forced") != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(obj.get("forced"))) : null));
                                            String language = Objects.requireNonNullElse(obj.get("lang") != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(obj.get("lang"))) : null, "");
                                            track = new TextTrack(id, isSelected, codec, displayName, PlayerCommands.toTrackState(defaultTrack), forcedFlag, title, language);
                                        } else if (Objects.equals(type, "video")) {
                                            TrackFlag defaultFlag = PlayerCommands.toTrackState(defaultTrack);
                                            JsonElement frameRateElement = obj.get("demux-fps");
                                            // The fps is parsed from the primitive's text, so a
                                            // JSON null (content "null") or other non-numeric text
                                            // makes parseFloat throw and drops the whole video
                                            // track.
                                            Float fpsValue = frameRateElement != null ? Float.parseFloat(JsonElementKt.getJsonPrimitive(frameRateElement).getContent()) : null;
                                            FrameRate frameRate;
                                            // Both -1 and 0 count as unknown. For example, 23.976
                                            // gives a RealFrameRate, while 0 gives
                                            // UnknownFrameRate.UNKNOWN.
                                            if (fpsValue == null || fpsValue.floatValue() == -1.0f || fpsValue.floatValue() == 0.0f) frameRate = UnknownFrameRate.UNKNOWN;
                                            else frameRate = new RealFrameRate(fpsValue);
                                            // A missing dimension becomes -1; note that VideoTrack
                                            // takes the height before the width.
                                            int w = obj.get("demux-w") != null ? JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(obj.get("demux-w"))) : -1;
                                            int h = obj.get("demux-h") != null ? JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(obj.get("demux-h"))) : -1;
                                            track = new VideoTrack(id, isSelected, codec, displayName, defaultFlag, h, w, frameRate);
                                        } else {
                                            // Unrecognised types throw so that the catch below
                                            // discards them like any unreadable entry.
                                            throw new IllegalArgumentException("Unknown track type: " + type);
                                        }
                                    } catch (Throwable trackError) {
                                        // Trilhas que não puderem ser lidas são ignoradas
                                        track = null;
                                    }
                                    // Only tracks built without error are kept, in their array
                                    // order.
                                    if (track != null) tracks.add(track);
                                }
                                currentTracks = tracks;
                            }
                        } catch (Throwable listError) {
                            // Se a lista não puder ser lida, as trilhas ficam vazias
                            currentTracks = new ArrayList<>();
                        }

                        // The mixed list is split by class into the holder's three lists. All
                        // three are replaced on every string track-list event, even when nothing
                        // changed, so a parse failure empties them all.
                        holder.subtitleTracks.setValue(currentTracks.stream().filter(TextTrack.class::isInstance).map(TextTrack.class::cast).collect(Collectors.toList()));
                        holder.audioTracks.setValue(currentTracks.stream().filter(AudioTrack.class::isInstance).map(AudioTrack.class::cast).collect(Collectors.toList()));
                        holder.videoTracks.setValue(currentTracks.stream().filter(VideoTrack.class::isInstance).map(VideoTrack.class::cast).collect(Collectors.toList()));
                    }
                    break;
                }
            } // Fim do switch
        } else if (
                event == LibMpv.Event.SimpleEvent.CommandReply ||
                        event == LibMpv.Event.SimpleEvent.GetPropertyReply ||
                        event == LibMpv.Event.SimpleEvent.SetPropertyReply ||
                        event == LibMpv.Event.SimpleEvent.None
        ) {
            // Eventos sem efeito no estado
        } else if (event == LibMpv.Event.SimpleEvent.Shutdown) {

        } else if (
                event == LibMpv.Event.SimpleEvent.Idle ||
                        event == LibMpv.Event.SimpleEvent.Tick
        ) {

        }
    }
}
