package app.timeline

/**
 * A guide card's geometry: its channel and programme, its cell width in pixels and two flags, as app/ui2's ActionLambda
 * (kind 2) makes it; written from it.
 */
class CardGeometry(
    @JvmField val channel: Any?,
    @JvmField val program: Any?,
    @JvmField val width: Float,
    @JvmField val first: Boolean,
    @JvmField val second: Boolean,
)
