package app.session

/** The session a push topic is subscribed for: the signed-in account. */
typealias UserSession = app.billing.Account
