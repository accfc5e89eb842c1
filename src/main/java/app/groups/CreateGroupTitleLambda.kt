/*
 * Composable object whose invoke shows the localized create-a-new-group title, used as a list item
 * headline.
 */
package app.groups

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import com.rtx.nextv.R

internal object CreateGroupTitleLambda {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(R.string.create_a_new_group))
    }
}
