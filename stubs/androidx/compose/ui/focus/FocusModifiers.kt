// Compose ui's onFocusChanged under the bucket name the lowered guide card calls (FocusModifiers.observeFocus).
@file:JvmName("FocusModifiers")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

@JvmName("observeFocus")
fun observeFocusOf(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
