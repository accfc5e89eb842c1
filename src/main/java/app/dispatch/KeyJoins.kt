package app.dispatch

import androidx.compose.ui.input.key.Key
import app.time.TimeStamp

/*
 * Joins for this package's decompiled code (StateSetterLambda): Compose's Key (app.input.KeyCode) compared by its packed
 * code, the two action keys it compares a key with, and kotlinx-datetime's Instant (app.time.TimeStamp) made from a
 * java.time instant. Which keys the action keys are the minified build keeps in a class the first commit doesn't hold,
 * so they throw.
 */

/** Whether two packed key codes are one key (Key's equals-impl0). */
internal fun Key.Companion.equalsKey(first: Long, second: Long): Boolean = first == second

/** The first action key's packed code. */
internal val Key.Companion.FIRST_ACTION: Long
    get() = throw UnsupportedOperationException("KeyCode.FIRST_ACTION: the key is not in the first commit")

/** The second action key's packed code. */
internal val Key.Companion.SECOND_ACTION: Long
    get() = throw UnsupportedOperationException("KeyCode.SECOND_ACTION: the key is not in the first commit")

/** The kotlinx-datetime instant of [instant]. */
internal fun TimeStamp(instant: java.time.Instant): TimeStamp = TimeStamp.fromEpochSeconds(instant.epochSecond, instant.nano)
