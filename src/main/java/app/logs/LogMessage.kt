package app.logs

/** A log line of the cloud sync about [subject]: kind 24, a cloud playlist that could not be restored. */
class LogMessage(private val subject: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "Cloud playlist $subject not restored"
}
