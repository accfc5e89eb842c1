/*
 * Renders one text line of a group row: kind 0 shows the group name, any other kind shows the
 * channel count, such as 12 followed by the localized channels word.
 */
package app.groups

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import app.domain.entities.UserGroup as Group
import com.rtx.nextv.R

internal class GroupHeaderLambda(private val group: Group, private val kind: Int) {
    @Composable
    fun renderTitle() {
        when (kind) {
            0 -> Text(text = group.name)
            else -> Text(group.channelCount.toString() + " " + stringResource(R.string.channels))
        }
    }
}
