package app.time

import kotlinx.datetime.Instant

/* The name the details page's selection (ComputeSelectedIndexLambda) gives the earliest instant. */

/** The earliest instant there is: what an episode never watched counts as watched at. */
fun Instant.Companion.earliest(): Instant = DISTANT_PAST
