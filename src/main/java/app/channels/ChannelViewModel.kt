package app.channels

/**
 * The channel an image card falls back on as app/home's imageCardContent reads it (no file holds it; written from
 * that caller): the url of its logo, shown once the card's image failed to load.
 */
interface ChannelViewModel {
    val logoUrl: String?
}
