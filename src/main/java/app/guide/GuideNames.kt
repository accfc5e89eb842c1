package app.guide

/**
 * The groups list's scroll state, as the channel picker's steps take it (ChannelsCheckJob, FocusTargetBlock): a
 * Compose lazy list's state.
 */
typealias GuideState = androidx.compose.foundation.lazy.LazyListState

/**
 * The guide's channel list's scroll state, as its row content (ui/epg's ItemContentLambda) hands it to the focus retry
 * (FocusRetrySuspend's gate, scrolled back to the first row): a Compose lazy list's state.
 */
typealias GuideNavigator = androidx.compose.foundation.lazy.LazyListState
