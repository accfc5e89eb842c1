package app.network

/** The OneStream credentials, under the name the sign-in form takes them by. */
typealias AuthRequest = app.billing.OneStreamCredentials

/** The provider's request settings and errors, under the name the sign-in takes its errors by. */
typealias ResponseErrorHandler = app.billing.ProviderTag
