package app.billing

/** TMDB's people, as the actor page asks them for a person. */
typealias BillingReceiver = app.person.PersonRepository

/** The movies' or the series' repository, as the actor page asks it for the library's copies of a person's titles. */
typealias DetailsReceiver = MediaRepository
