package details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import models.DetailsModel

/*
 * The details page's tabs and rows as app/ui/screens' SwitchLambda (kinds 2 and 3) composes them, the composer and its
 * bits passed by hand; written from it. The tabs are a group's, Info and Channels (app/groups/ui's GroupTab); the tabs'
 * and rows' bodies over a DetailsModel are not in the first commit, so they throw.
 */

typealias DetailsTab = app.groups.ui.GroupTab

/** An item of the details' list. */
interface DetailItem

fun InfoTab(modifier: Modifier?, model: DetailsModel, composer: Composer, changed: Int, default: Int): Unit =
    throw UnsupportedOperationException("InfoTab: its body is not in the first commit")

fun ChannelsTab(modifier: Modifier?, model: DetailsModel, composer: Composer, changed: Int, default: Int): Unit =
    throw UnsupportedOperationException("ChannelsTab: its body is not in the first commit")

fun DetailItemRow(modifier: Modifier?, item: DetailItem, composer: Composer, changed: Int, default: Int): Unit =
    throw UnsupportedOperationException("DetailItemRow: its body is not in the first commit")
