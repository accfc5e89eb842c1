package app.billing

/**
 * The cloud sync (app.sync2.CloudSyncManager), and the pushes of the library's sections that the
 * repositories schedule on the shared RefreshSchedule after each write.
 */
interface RefreshSchedulerHolder {
    /** Turns the cloud sync on or off; the state it is in then. */
    suspend fun requestSync(enabled: Boolean): Result<Boolean>

    /** Pushes the favorites. */
    suspend fun syncProfile(): Result<Unit>

    companion object {
        @JvmField
        val refreshScheduler: RefreshSchedule = RefreshSchedule.instance

        /** Schedules the push of [section], then runs [then]. */
        fun schedule(section: LibrarySection, then: () -> Unit) = RefreshSchedule.refresh(section, pushOf(section, then))

        /** Schedules [action], a suspend function of no argument, on [section]'s scope. */
        fun refresh(section: LibrarySection, action: Function1<*, *>) = RefreshSchedule.refresh(section, action)
    }
}
