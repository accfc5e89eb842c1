package app.billing

/** The live channels' repository, as the live player reports the channel watched. */
typealias PlaybackService = ReplayRepository
