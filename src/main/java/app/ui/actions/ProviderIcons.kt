/*
 * Supplies ready-made composable lambdas for the Google and Apple icons, both drawn at 24dp, and a
 * Context-receiver lambda that turns a ContentType into its tab title through ViewState.typeTitle.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import app.domain.entities.ContentType
import app.flow3.ViewState
import com.rtx.nextv.R

internal object ProviderIcons {
    /**
     * With a null contentDescription, accessibility services treat the icon as decorative, so any
     * label must come from the surrounding control.
     */
    @JvmField
    val GOOGLE: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)

        Icon(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = null,
            modifier = modifier
        )
    }

    @JvmField
    val APPLE: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)

        Icon(
            painter = painterResource(R.drawable.ic_apple),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * The Context receiver is not used here; only the content type reaches typeTitle.
     */
    @JvmField
    val TAB_ROW: Context.(ContentType) -> String = { layout ->
        ViewState.typeTitle(
            layout
        )
    }

}
