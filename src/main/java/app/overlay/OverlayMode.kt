package app.overlay

/**
 * What an overlay shows, as app/dispatch's StateProvider (kind 1) resets its state to: None, nothing. Written from it;
 * no file of the first commit names its other modes.
 */
enum class OverlayMode {
    None,
}
