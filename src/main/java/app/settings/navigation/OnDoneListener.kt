package app.settings.navigation

/** Told when a settings page is done (saved, deleted, signed in ...): it goes back from that page. */
fun interface OnDoneListener {
    fun navigateBack()
}
