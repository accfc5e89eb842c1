package model

/** The detail whose buttons ui/epg's ContentLambda lays (its kind 1): with its progress, or none. */
interface MediaDetail {
    val progress: Any?
}
