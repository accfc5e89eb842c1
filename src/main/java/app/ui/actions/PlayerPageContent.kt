package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.content.ComposerImpl
import app.settings.screen.SettingsPage
import app.ui.model.SettingSection

/** The content of PlayerScreenKt's page. */
object PlayerPageContent {
    /** A view type's page: the live or the VOD player's settings (rememberFlag's sections). */
    @JvmField
    val content: @Composable AnimatedContentScope.(Any?) -> Unit = { type ->
        @Suppress("UNCHECKED_CAST")
        val sections = PlayerScreenKt.rememberFlag(type == ViewType.Live, ComposerImpl.wrap(currentComposer)).value as List<SettingSection>
        SettingsPage(sections)
    }
}
