/*
 * Draws a sign-in provider button inside a Box. carouselMapper picks the Apple or Google model,
 * its logo is loaded from a URL with a bundled icon as fallback, and the result goes to
 * CoroutineUtils.ProviderButton at 85% of the available width.
 */
package app.ui.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth2.AppleModel
import app.auth2.AuthProviderModel
import app.auth2.GoogleModel
import app.auth2.logoUrl
import app.timeline.rememberUrlImage
import app.ui.components.CoroutineUtils
import com.rtx.nextv.R

internal class ProviderButtonContent(
    private val carouselMapper: Int,
    private val separatorSize: AuthProviderModel
) {
    @Composable
    fun reverseLayout(loadItem: BoxScope) {
        // align is only available inside a BoxScope, so the modifier is built with loadItem as its
        // receiver.
        val modifier = with(loadItem) {
            Modifier.align(e0.b_2.e)
        }.fillMaxWidth(0.85f)

        // Mode 0 expects separatorSize to be an AppleModel and any other mode a GoogleModel; a
        // mismatched pair makes the cast throw ClassCastException.
        val painter = when (carouselMapper) {
            0 -> rememberUrlImage(
                url = (separatorSize as AppleModel).logoUrl,
                fallbackRes = R.drawable.ic_apple
            )

            else -> rememberUrlImage(
                url = (separatorSize as GoogleModel).logoUrl,
                fallbackRes = R.drawable.ic_google
            )
        }

        CoroutineUtils.ProviderButton(
            modifier = modifier,
            icon = painter.value,
            contentScale = A0.m_2.b
        )
    }

}
