package app.model

/**
 * An item as app/home's image card reads it (no file holds it; written from that caller): its progress, a fraction
 * of the bar filled, or null where it has none (no bar is drawn).
 */
interface MediaItem {
    val progress: Float?
}
