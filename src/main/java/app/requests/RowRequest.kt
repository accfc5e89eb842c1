package app.requests

/** A row of a tab whose cards are asked for; [message] is what shows when they fail to load. */
sealed interface RowRequest {
    val message: String
}

class PrimaryRowRequest(override val message: String) : RowRequest

class SecondaryRowRequest(override val message: String) : RowRequest
