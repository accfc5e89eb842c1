// A merged bucket of composables app/ui4's ScreenLambda calls on the name it imports Epg by (joined by an import alias:
// app.domain.entities' Epg is the programme): the app's network image (images.NetworkImage, through app.ui3's
// TextComponent.CardImage), and the player's overlay and the archive icon, written from it: their bodies are not in the
// first commit, so they throw.
package app.domain.entities

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest

object EpgComposables {
    /** NetworkImage(modifier, request, contentScale, alignment, onState); [defaults] bit 3: the alignment, bit 4: onState left at their defaults. */
    fun asyncImage(
        modifier: Modifier, request: ImageRequest, contentScale: ContentScale, alignment: Alignment?, onState: Function1<*, *>?,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) = app.ui3.TextComponent.CardImage(modifier, request, contentScale, alignment, onState, composer.real(), changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun playerOverlay(scope: Any?, visible: Boolean, controller: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("playerOverlay: not in the first commit")

    fun archiveIcon(): ImageVector = throw UnsupportedOperationException("archiveIcon: not in the first commit")
}
