package video

/** The player's view state (app/display's PlayerViewState: the video's aspect ratio) under the name app/dispatch's ComposeLambdaWrapper reads it by. */
internal typealias VideoFormat = app.display.PlayerViewState
