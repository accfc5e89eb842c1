package app.display

/** The model app/home2's NotificationActionHandler (the player's arrows) sets loading on a double press, Up or Down. */
interface PlaybackViewModel {
    fun setLoading(loading: Boolean)
}
