// Compose ui-text's android TypefaceSpan under the name app/dispatch's ComposeLambdaWrapper makes it by
// (spans.TypefaceSpanCompat).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.android.InternalPlatformTextApi::class)

package spans

import android.graphics.Typeface
import androidx.compose.ui.text.android.style.TypefaceSpan

fun TypefaceSpanCompat(typeface: Typeface?): Any = TypefaceSpan(typeface!!)
