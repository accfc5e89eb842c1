package app.messages

/** What shows the app's short messages, such as a row that failed to load. */
interface MessageHost {
    fun messages(): Messages
}

interface Messages {
    fun show(message: String)
}
