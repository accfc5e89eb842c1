package app.home3

/**
 * The settings app/home2's ReorderKeyHandler keeps Home's section order in, under the name it gives them: the app's
 * settings (PlayerState, which AppSettings implements; the handler casts it to AppSettings to save the order).
 */
typealias HomeSettings = PlayerState
