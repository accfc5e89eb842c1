package app.detail

/*
 * The name the details page's first-commit focus steps (FocusStateLambda, FocusSelectionLambda, SelectedIndexCheck)
 * and DetailPageLambda's saver give the page's selection state.
 */

/**
 * The series page's selection: PagerState, whose scrollIndex and scrollOffset the saver restores as the selected
 * season and episode, and whose flags the season and episode lists' focus changes set.
 */
typealias EpisodeSelectionState = PagerState
