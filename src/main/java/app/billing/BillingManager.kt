package app.billing

/**
 * The series' repository (RepoHolder) under the name app/display's four Kodein type tokens give it
 * (`BillingManagerTypeToken`, `...Alt`, `...B`, `...C`). Kodein makes a token at each lookup site: PlaybackViewModel.kt
 * looks up PurchaseMap twice (the package's two PurchaseMap tokens) and RepoHolder four times, with no token under
 * RepoHolder's name, and PlayerViewState.kt Preferences once (SettingsTypeToken).
 */
typealias BillingManager = RepoHolder
