package app.home2

/** What a group drawer shows: the Home rows (HomeDestination) or one group's channels (GroupDestination). */
interface Destination {
    companion object {
        /** The Home rows' entry, as Home's code names it (HomeGroup.Home). */
        val Home: Destination get() = HomeDestination.instance
    }
}

/** The drawer's choice, under the name the Home and EPG screens give it. */
typealias HomeGroup = Destination
