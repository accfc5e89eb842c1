package app.domain.entities

/** Errors shared by the account code. */
object CatalogLoader {
    /** The error of an account action that needs a signed-in user when there is none. */
    val noUser: Throwable
        get() = NullPointerException("User is null")
}
