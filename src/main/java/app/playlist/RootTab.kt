package app.playlist

/** The root screen's tabs, in the order they are shown. */
enum class RootTab {
    Search,
    Home,
    Live,
    Catchup,
    Movies,
    Series,
}

/** The root screen's buttons after the tabs. */
enum class Screen {
    PlaylistPicker,
    Settings,
}
