package playback

/** The playback progress whose start and end times app/ui4's ComposeLambda (kind 8) shows; it reads no member itself. */
interface ProgressSource

/**
 * A progress's time as text, built into [builder]; app/ui4's ComposeLambda makes one with the progress first (the start
 * time) and one with the builder first (the end time).
 */
class TimeTextLambda private constructor(
    private val progress: ProgressSource,
    private val builder: StringBuilder,
    private val end: Boolean,
) : () -> String {
    constructor(progress: ProgressSource, builder: StringBuilder) : this(progress, builder, false)

    constructor(builder: StringBuilder, progress: ProgressSource) : this(progress, builder, true)

    // How a progress's times are read and formatted is not in the first commit.
    override fun invoke(): String = throw UnsupportedOperationException("TimeTextLambda")
}
