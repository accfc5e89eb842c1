// Compose ui's drawWithContent under the bucket name the lowered guide card calls (DrawModifiers.draw).
@file:JvmName("DrawModifiers")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

@JvmName("draw")
fun drawOf(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
