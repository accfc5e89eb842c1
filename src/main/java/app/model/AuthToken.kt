package app.model

import kotlinx.datetime.Instant

/** A OneStream sign-in token, and when it expires (null: never). */
data class AuthToken(val token: String, val expirationDate: Instant?)
