package app.providers

import android.content.Context
import app.content.Composer
import app.domain.entities.ContentType
import app.home3.PlayerState
import app.injection.KodeinInjection
import com.rtx.nextv.R
import org.kodein.di.direct
import org.kodein.di.instance

/** What the screens show for the app's state. */
object StateProviders {
    /** The title of a content type's rows. */
    @JvmStatic
    fun titleOf(type: ContentType): String = KodeinInjection.getKodein().direct.instance<Context>().getString(
        when (type) {
            ContentType.Live -> R.string.live_tv
            ContentType.Movies -> R.string.movies
            ContentType.Series -> R.string.series
        }
    )

    /** The player's settings, as the container holds them (the settings pages read them so too). */
    @JvmStatic
    fun currentPlayerState(composer: Composer): PlayerState = KodeinInjection.getKodein().direct.instance<PlayerState>()
}
