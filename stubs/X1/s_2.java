// Stand-in for Media3's ExoPlayer interface under its minified name (X1.s_2): what the app's surface and listener
// actions tell the ExoPlayer engine's player by; the engine hands them a G_2, which is one. No member is read through it.
package X1;

public interface s_2 {
}
