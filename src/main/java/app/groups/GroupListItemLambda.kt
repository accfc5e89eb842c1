/*
 * Holds two shared composable renderers for the groups list. One draws the uppercased my-groups
 * section label; the other draws the plus icon that leads the create-group row. Both instances
 * carry the same two functions.
 */
package app.groups

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.rtx.nextv.R
import java.util.Locale

internal class GroupListItemLambda private constructor(private val variant: Int) {
    @Composable
    @JvmName("GroupListItemGroupTitle")
    fun GroupTitle(__receiver: LazyItemScope) {
        // Locale.ROOT keeps the uppercasing the same whatever the device language.
        Text(text = stringResource(R.string.my_groups).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge)
    }

    @Composable
    @JvmName("GroupListItemSurface")
    fun ListItemContent(__receiver: BoxScope) {
        // A null content description marks the icon as decorative.
        Icon(Icons.Default.Add, null)
    }

    companion object {
        val GroupTitleRenderer: GroupListItemLambda = GroupListItemLambda(0)

        val ListItemRenderer: GroupListItemLambda = GroupListItemLambda(1)
    }
}
