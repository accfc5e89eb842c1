/*
 * The engines PlayerState's VOD and live player settings choose between.
 */
package app.home3

enum class PlayerEngine {
    ExoPlayer,
    Mpv,
    FFMpeg,
    Vlc,
}
