package app.home2

/** What a group drawer shows: the Home rows (HomeDestination) or one group's channels (GroupDestination). */
interface Destination

/** The drawer's choice, under the name the Home and EPG screens give it. */
typealias HomeGroup = Destination
