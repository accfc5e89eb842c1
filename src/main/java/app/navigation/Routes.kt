package app.navigation

import app.ui2.Action
import app.ui2.ConfirmResult
import app.ui2.Outcome

/*
 * The names the navigation graph gives the destinations: each route is the destination class that plays its role.
 * The four player routes share the "/player" route; PlayerRoute is every playable destination.
 */

typealias SplashRoute = SplashDestination
typealias RootRoute = RootDestination
typealias ActorRoute = ActorDestination
typealias LiveRoute = LiveDestination
typealias SettingsRoute = SettingsDestination
typealias VodRoute = VodDetailsDestination

typealias PlayerRoute = MediaDestination
typealias LivePlayerRoute = CatchupDestination
typealias VodPlayerRoute = MovieDestination
typealias EpisodePlayerRoute = EpisodeDestination

/** What the player screen plays: a movie, an episode or a replay. */
typealias Screen = MediaDestination

typealias VodDialog = VodContextMenuDestination
typealias VodSourcesDialog = OtherSourcesDialogDestination
typealias EpisodeDialog = EpisodeContextMenuDestination
typealias ChannelDialog = ChannelDialogDestination
typealias WebViewDialog = WebViewDestination

/** The answer of the confirmation dialog. */
typealias DialogResult = ConfirmResult

/** The answer of the picker dialog. */
typealias SelectionOutcome = Outcome

/** The answer of the text input dialog. */
typealias TextInputResult = Action

/** The answer of the guide's programme dialog. */
typealias WebActionResult = app.ui.epgdetail.PririVelResult
