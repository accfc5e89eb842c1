/*
 * Wraps a focus request or a listening stop as a no-argument callback.
 */
package app.home

import androidx.compose.ui.focus.FocusRequester

internal fun focusAction(focusRequester: FocusRequester): () -> Unit = focusRequester::requestFocus

internal fun stopListeningAction(control: ListeningControl): () -> Unit = control::stop
