/*
 * Holds untyped mapping lambdas that cast their argument and throw ClassCastException on
 * mismatches.
 */
package app.util

import records.IdAndTimestamp

internal val STRINGIFY: (Any) -> Any = {
    (it as CharSequence).toString()
}

internal val LENGTH_OF: (Any) -> Any = {
    (it as IdAndTimestamp).id.length
}

/**
 * Truncates before multiplying, so 2.9 gives 16.
 */
internal val TIMES_EIGHT: (Any) -> Any = {
    (it as Number).toInt() * 8
}
