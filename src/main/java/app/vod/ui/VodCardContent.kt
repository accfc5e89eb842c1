/*
 * Builds the body of a VOD card image slot, picking the layout by index. Index 0 draws the image
 * filling its width with FadeOverlayDrawer layered on. Index 1 draws the image at 0.9f and, for a
 * positive rank, a large "#n" label. Index 2 keeps a remembered boolean, draws the title only
 * while it is true, and hands the image a state callback built from that same boolean. All three
 * build an image request from the composer's Context and CatalogFetchAction.imageData, then pass
 * it to TextComponent.CardImage.
 */
package app.vod.ui

import K0.S_2
import android.content.Context
import app.platform.AndroidCompositionLocals_androidKt
import app.vod.ui.ImageFailedFlag as StateSetterLambda
import app.tagging.TaggedLayoutCallback
import app.ui3.TextComponent
import l0.b0_2
import app.ui3.N0_2
import app.ui3.O0_2
import app.ui3.P0_2

class VodCardContent(@JvmField val viewModel: VodCard, @JvmField val index: Int) : (z.v_2, S.o_2?, Int) -> Unit {
    override fun invoke(scope: z.v_2, composer: S.o_2?, changed: Int) {
        val composer = composer as S.u_2
        val contentScale = A0.m_2.a
        val modifierCompanion = e0.n_2.b

        when (index) {
            0 -> {
                // skip when nothing changed and skipping is allowed
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                    return
                }
                // FadeOverlayDrawer.instance is one shared object, so every card reuses the same
                // draw callback.
                val imageModifier = androidx.compose.ui.draw.a.f(androidx.compose.foundation.layout.f_2.d(modifierCompanion, 1.0f), FadeOverlayDrawer.instance)
                val composerContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val imageRequest = U3.h_2(composerContext)
                // Indices 0 and 1 pass true to imageData, while index 2 passes false.
                imageRequest.c = CatalogFetchAction.imageData(viewModel, true)

                TextComponent.CardImage(imageModifier, imageRequest.a(), contentScale, null, null, composer, 448, 24)
            }
            1 -> {
                var dirty = changed
                // When none of the 0xe bits are set, composer.g(scope) decides whether 4 or 2 is
                // added; for example, changed = 16 and g returning false give dirty = 18.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.g(scope)) 4 else 2)
                }
                // Skips only when the masked bits equal 18 and composer.A() is true; dirty = 18
                // qualifies, while dirty = 2 or 20 does not.
                if ((dirty and 0x5b) == 18 && composer.A()) {
                    composer.P()
                    return
                }
                val imageModifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.f_2.d(modifierCompanion, 1.0f), 0.9f)
                val composerContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val imageRequest = U3.h_2(composerContext)
                imageRequest.c = CatalogFetchAction.imageData(viewModel, true)
                TextComponent.CardImage(imageModifier, imageRequest.a(), contentScale, null, null, composer, 454, 24)

                // A rank of zero or below leaves out the label entirely; rank 3 renders the text
                // "#3".
                if (CatalogFetchAction.rankNumber(viewModel) > 0) {
                    val rankModifier = scope.a(androidx.compose.foundation.layout.a.o(modifierCompanion, 20), e0.b_2.d)
                    val text = "#${CatalogFetchAction.rankNumber(viewModel)}"
                    val baseStyle = (composer.l(P0_2.a) as O0_2).g
                    val fontSize = TextComponent.sp(72)
                    val fontWeight = P0.l_2.E
                    val colorsLocal = s3.y_2.a_2
                    // The shadow takes its color from the colors local's l() with a 12.0f value,
                    // and the text color comes from g() of the same local.
                    val shadow = b0_2((composer.l(colorsLocal) as s3.w_2).l(), 12.0f, 2)
                    N0_2.b(
                        text, rankModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        S_2.a(16769016, (composer.l(colorsLocal) as s3.w_2).g(), fontSize, 0L, 0L, shadow, null, baseStyle, null, fontWeight),
                        composer, 0, 0, 65532
                    )
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.g(scope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.A()) {
                    composer.P()
                    return
                }

                // remembered flag controlling whether the title text is shown
                composer.V(-1312559829)
                // If K() returns the same object as S.n_2.a, a new value made by q6.A_2.c0 with
                // false is handed to f0; any other returned value is reused as is.
                var remembered = composer.K()
                val empty = S.n_2.a
                if (remembered === empty) {
                    remembered = q6.A_2.c0(false, S.C1_2.a)
                    composer.f0(remembered)
                }
                val showTitle = remembered as androidx.compose.runtime.MutableState<Boolean>
                // Each V call with its key is closed by r(false); the pairs must stay balanced
                // when sections are added or removed.
                composer.r(false)

                composer.V(-1312558116)
                // The title block exists only while showTitle is true, so the first pass shows no
                // title.
                if (showTitle.value) {
                    val titleModifier = scope.a(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.f_2.e(modifierCompanion, 1.0f), 12, 0.0f, 2), e0.b_2.e)
                    // The layout is tagged "RegularVodCard.text" through TaggedLayoutCallback.
                    val taggedModifier = androidx.compose.ui.layout.a.e(titleModifier, TaggedLayoutCallback("RegularVodCard.text", 1))
                    val text = CatalogFetchAction.title(viewModel)
                    val style = (composer.l(P0_2.a) as O0_2).n
                    N0_2.b(
                        text, taggedModifier, 0L, 0L, null, null, null, 0L, null, V0.g_2(3), 0L, 2, false, 4, 0, null, style,
                        composer, 0, 3120, 54780
                    )
                }
                composer.r(false)

                // Unlike the other indices, the image modifier here comes from scope.b() rather
                // than a fill-width modifier.
                val imageModifier = scope.b()
                val composerContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val imageRequest = U3.h_2(composerContext)
                imageRequest.c = CatalogFetchAction.imageData(viewModel, false)
                val request = imageRequest.a()

                composer.V(-1312537883)
                var onState = composer.K()
                // The callback is created once from the same showTitle state, using the same
                // sentinel check as above, so it must come after showTitle is obtained.
                if (onState === empty) {
                    onState = StateSetterLambda(showTitle, 4)
                    composer.f0(onState)
                }
                val onStateCallback = onState as (K3.i_2) -> Unit
                composer.r(false)

                // Only this branch passes a non-null state callback to CardImage.
                TextComponent.CardImage(imageModifier, request, contentScale, null, onStateCallback, composer, 25024, 8)
            }
        }
    }
}
