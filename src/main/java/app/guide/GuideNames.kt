package app.guide

/**
 * The groups list's scroll state, as the channel picker's steps take it (ChannelsCheckJob, FocusTargetBlock): a
 * Compose lazy list's state.
 */
typealias GuideState = androidx.compose.foundation.lazy.LazyListState
