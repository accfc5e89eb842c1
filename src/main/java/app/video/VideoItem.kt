package app.video

/** A video item, named only by app/playlist's Kodein token SettingsTypeToken. */
class VideoItem
