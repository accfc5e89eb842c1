package app.billing;

/**
 * A change to a playlist, handed to the playlists' repository: create it, rename it, change its URL,
 * its cloud sync, its HLS preference or its refresh preferences, add or remove its EPG source.
 */
public interface SourceAction {
}
