/*
 * Turns player callbacks into updates of a PlayerController's PlaybackStateHolder and forwards cue
 * lists to a callback. In s(), each entry of the received event set is handled on its own:
 * track-list entries rebuild the audio, subtitle and video lists, state entries map the player's
 * state number to a PlaybackState, and the error entry turns the player's current error into an
 * Exception or null. Because the loop visits every entry, one callback carrying several entries
 * updates several holder values, in the order the entries appear. f() hands the cue group's list
 * straight to the Function1 target.
 */
package app.player;

import P1.H_2;
import P1.K_2;
import P1.M;
import P1.Q;
import P1.T_2;
import P1.V_2;
import P1.W_2;
import P1.X_2;
import P1.i0_2;
import P1.k0_2;
import P1.n0_2;

import U1.y_2;

import X1.G_2;

import g5.U_2;

import player.media.PlaybackState;
import playback.PlaybackStateHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One listener type serves two roles, chosen by kind. With kind 0 the target is a PlayerController
 * and only s() reacts. With any other kind the target is the cue callback and only f() reacts. Every
 * other callback is a no-op. A target of the wrong type for its kind fails with a
 * ClassCastException on the first event.
 */
public final class PlayerEventHandler implements V_2 {
    /**
     * 0 selects the controller role; every other value selects the cue role, so 1 and 5 behave
     * alike.
     */
    public final int kind;
    /**
     * Cast on each event to PlayerController or Function1 according to kind; a null target fails
     * with NullPointerException once an event it reacts to arrives.
     */
    public final Object target;

    public PlayerEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void C(i0_2 i0_) {
    }

    @Override
    public final void D(T_2 t_) {
    }

    @Override
    public final void F(int i, int i1) {
    }

    @Override
    public final void J(boolean z) {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(X1.m_2 m_) {
    }

    @Override
    public final void c(int i, W_2 w_, W_2 w_1) {
    }

    @Override
    public final void d(boolean z) {
    }

    @Override
    public final void e(M m1) {
    }

    /**
     * Kind 0 drops the cue group; other kinds pass its field a to the target as it is, with no
     * filtering.
     */
    @Override
    public final void f(R1.c_2 cueGroup) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                Function1 function1 = (Function1) this.target;
                U_2 cues = cueGroup.a;
                function1.invoke(cues);
                break;
            }
        }
    }

    @Override
    public final void g(X1.m_2 m_) {
    }

    @Override
    public final void h(int i, boolean z) {
    }

    @Override
    public final void i(int i) {
    }

    @Override
    public final void j(P1.m_2 m_) {
    }

    @Override
    public final void k(Q q) {
    }

    @Override
    public final void l(H_2 h_, int i) {
    }

    @Override
    public final void m(K_2 k_) {
    }

    @Override
    public final void p(k0_2 k0_) {
    }

    @Override
    public final void q(int i) {
    }

    /**
     * Takes the size of flags.a once, then reads each entry through flags.a(i) for indices 0 to
     * size-1; entries other than 2, 19, 4, 7 and 10 are ignored, and non-zero kinds return without
     * looking at the events.
     */
    @Override
    public final void s(X_2 player, P1.U_2 events) {
        switch (this.kind) {
            case 0: {
                P1.p_2 flags = events.a;
                int size = flags.a.size();
                for (int i = 0; i < size; i++) {
                    int a = flags.a(i);
                    Object t = this.target;
                    // Either entry rebuilds all three lists from the controller, setting audio,
                    // then subtitles, then video, so the three holder values change one after
                    // another rather than together.
                    if (a == 2 || a == 19) {
                        // Track lists changed: rebuild them
                        PlayerController controller = (PlayerController) t;
                        PlaybackStateHolder holder = controller.stateHolder;
                        ArrayList list = PlayerController.audioTrackList(controller);
                        holder.audioTracks.setValue(list);
                        ArrayList list1 = PlayerController.subtitleTrackList(controller);
                        controller.stateHolder.subtitleTracks.setValue(list1);
                        ArrayList list2 = PlayerController.videoTrackList(controller);
                        // Video tracks are published through stateHolder like audio and subtitles,
                        // where the screens read them.
                        controller.stateHolder.videoTracks.setValue(list2);
                    } else if (a == 4 || a == 7) {
                        // Playback state or playing flag changed
                        PlaybackStateHolder holder = ((PlayerController) t).stateHolder;
                        // The state number maps 1 to Stopped, 2 to Buffering, 3 to Playing or
                        // Paused by b(), and 4 to EndOfFile; for example state 3 with b() false
                        // sets Paused.
                        int state = ((G_2) player).B();
                        PlaybackState playbackState;
                        if (state == 1) {
                            playbackState = PlaybackState.Stopped;
                        } else if (state == 2) {
                            playbackState = PlaybackState.Buffering;
                        } else if (state == 3) {
                            // The same player object must also be a P1.i_2 here, besides the G_2
                            // cast above, or this throws ClassCastException.
                            playbackState = ((P1.i_2) player).b() ? PlaybackState.Playing : PlaybackState.Paused;
                        } else if (state == 4) {
                            playbackState = PlaybackState.EndOfFile;
                        } else {
                            // Any other state number skips to the next entry, leaving the holder's
                            // state as it was instead of ending the loop.
                            continue;
                        }
                        holder.setState(playbackState);
                    } else if (a == 10) {
                        // Player error changed
                        PlaybackStateHolder holder = ((PlayerController) t).stateHolder;
                        G_2 exoPlayer = (G_2) player;
                        // Y() is called before the error is read from a0.f; a fresh Exception is
                        // then built on each error entry, so the holder never receives the
                        // player's own error object.
                        exoPlayer.Y();
                        X1.m_2 error = exoPlayer.a0.f;
                        Exception exception;
                        if (error != null) {
                            int errorCode = error.a_2;
                            String s;
                            // Maps the numeric code to its constant name; only the codes listed
                            // below get a name of their own.
                            switch (errorCode) {
                                case 1000:
                                    s = "ERROR_CODE_UNSPECIFIED";
                                    break;
                                case 1001:
                                    s = "ERROR_CODE_REMOTE_ERROR";
                                    break;
                                case 1002:
                                    s = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                    break;
                                case 1003:
                                    s = "ERROR_CODE_TIMEOUT";
                                    break;
                                case 1004:
                                    s = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                    break;
                                case 2000:
                                    s = "ERROR_CODE_IO_UNSPECIFIED";
                                    break;
                                case 2001:
                                    s = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                    break;
                                case 2002:
                                    s = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                    break;
                                case 2003:
                                    s = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                    break;
                                case 2004:
                                    s = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                    break;
                                case 2005:
                                    s = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                    break;
                                case 2006:
                                    s = "ERROR_CODE_IO_NO_PERMISSION";
                                    break;
                                case 2007:
                                    s = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                    break;
                                case 2008:
                                    s = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                    break;
                                case 3001:
                                    s = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                    break;
                                case 3002:
                                    s = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                    break;
                                case 3003:
                                    s = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                    break;
                                case 3004:
                                    s = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                    break;
                                case 4001:
                                    s = "ERROR_CODE_DECODER_INIT_FAILED";
                                    break;
                                case 4002:
                                    s = "ERROR_CODE_DECODER_QUERY_FAILED";
                                    break;
                                case 4003:
                                    s = "ERROR_CODE_DECODING_FAILED";
                                    break;
                                case 4004:
                                    s = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                    break;
                                case 4005:
                                    s = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                    break;
                                case 5001:
                                    s = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                    break;
                                case 5002:
                                    s = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                    break;
                                case 5003:
                                    s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                    break;
                                case 5004:
                                    s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                    break;
                                case 6000:
                                    s = "ERROR_CODE_DRM_UNSPECIFIED";
                                    break;
                                case 6001:
                                    s = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                    break;
                                case 6002:
                                    s = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                    break;
                                case 6003:
                                    s = "ERROR_CODE_DRM_CONTENT_ERROR";
                                    break;
                                case 6004:
                                    s = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                    break;
                                case 6005:
                                    s = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                    break;
                                case 6006:
                                    s = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                    break;
                                case 6007:
                                    s = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                    break;
                                case 6008:
                                    s = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                    break;
                                case 7000:
                                    s = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                                    break;
                                case 7001:
                                    s = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                    break;
                                default:
                                    // Unlisted codes land here: 1000000 and above read "custom
                                    // error code", anything lower, such as 1500 or a negative
                                    // code, reads "invalid error code".
                                    s = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                                    break;
                            }
                            // Readable form of the code name, words split on "_"
                            String readable = Z8.v_2.X0((Iterable) za.p_2.c2(za.p_2.S1("ERROR_CODE_", s),
                                    new String[]{"_"}), " ", null, null, null, 62);
                            // When the cause is a y_2, its field d replaces the readable name,
                            // giving "Player error: Invalid response code: " followed by d; any
                            // other cause, or none, uses the readable name.
                            Throwable cause = error.getCause();
                            exception = cause instanceof y_2
                                    ? new Exception("Player error: Invalid response code: " + ((y_2) cause).d)
                                    : new Exception("Player error: ".concat(readable));
                        } else {
                            exception = null;
                        }
                        // Called with null when the player reports no error, rather than being
                        // skipped.
                        holder.setError(exception);
                    }
                }
                // Returns only after every entry has been handled.
                return;
            }
            // Non-zero kinds ignore player events entirely; their work happens in f().
            default:
                return;
        }
    }

    @Override
    public final void v(boolean z) {
    }

    @Override
    public final void w(List list) {
    }

    @Override
    public final void x(int i, boolean z) {
    }

    @Override
    public final void y(n0_2 n0_) {
    }
}
