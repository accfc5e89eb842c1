@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.detail

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import focus.MoveDirection

/*
 * The members of Compose's FocusDirection and FocusRequester (j0.c_2, j0.t_2) that DetailPageLambda and
 * FocusPropertiesLambda call by minified names (FocusProperties' `d` and `b` are stubs/j0's FocusSetters.kt).
 */

/** The direction's number (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), private in Compose. */
internal val FocusDirection.a: Int get() = MoveDirection.of(this).value

/** Whether two direction numbers are one direction (the value class's equals over its numbers). */
internal fun FocusDirection.Companion.a(first: Int, second: Int): Boolean = first == second

/** FocusRequester.Default: the focus goes where it would without a requester. */
internal val FocusRequester.Companion.b: FocusRequester get() = FocusRequester.Default
