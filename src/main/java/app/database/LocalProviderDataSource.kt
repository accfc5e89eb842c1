package app.database

/** The movie table, as TMDB's movie details read a stored movie from it. */
typealias LocalProviderDataSource = app.billing.BillingListener
