// What the player's overlay plays with, under the name app/ui4's ScreenLambda takes it by (app.playback): ui/playback's.
package app.playback

typealias PlaybackController = ui.playback.PlaybackController
