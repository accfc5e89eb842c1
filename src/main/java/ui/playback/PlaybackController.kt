package ui.playback

/** What ui/epg's ContentLambda's detail buttons play with (its kind 1; no file reads a member of it). */
interface PlaybackController
