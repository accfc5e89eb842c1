package app.home3

/** The home screen's state, named only by app/billing's Kodein token HomeScreenStateTypeToken (as a nullable type). */
interface HomeScreenState

/** A group's state, named only by app/groups' Kodein token GroupStateTypeToken. */
interface GroupState

/** The home screen, named only by app/injection's Kodein token TypeTokenFourteen. */
interface HomeScreen
