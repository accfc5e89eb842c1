package app.settings.navigation

/*
 * Names the settings' suspend lambdas of app/ui/actions return (AboutRouteLambda, ClearCacheRouteLambda,
 * LogoutRouteLambda, SupportRouteLambda, NoopCoroutine, TextValueCoroutine), written from those callers: each
 * route lambda yields its route's single instance, NoopCoroutine the answer that leads nowhere, TextValueCoroutine
 * a text (the selected playlist's name). The settings' graph registers no page for these four routes, and nothing
 * calls the lambdas.
 */

/** The about page's route. */
data object AboutRoute : Route

/** The clear cache page's route. */
data object ClearCacheRoute : Route

/** The sign out page's route. */
data object LogoutRoute : Route

/** The support page's route. */
data object SupportRoute : Route

/** A settings action's answer that leads nowhere. */
data object NoopNavigation

/** A settings action's answer that is a text: [text]. */
data class TextValue(val text: String)
