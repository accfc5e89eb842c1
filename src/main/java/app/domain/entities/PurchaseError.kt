package app.domain.entities

/** Why a purchase is not started: the account has premium already, nobody is signed in, or there is no store. */
sealed class PurchaseError(message: String) : Exception(message)

data object AlreadyEntitled : PurchaseError("Already entitled")

data object NotLoggedIn : PurchaseError("Not logged in")

data object StoreUnavailable : PurchaseError("Store unavailable")
