package app.actions

import app.playlists.Playlist

/** What a playlist's row does when pressed (app/home2's playlistItems). */
interface PlaylistActions {
    fun open(playlist: Playlist)
}
