/*
 * Stores the other-sources dialog's vod items as an array of nested bundles, one per item, written
 * and read through NavigationHelper.
 */
package app.bundle

import android.os.Bundle
import app.navigation.OtherSourcesDialogDestination
import app.ui.actions.NavigationHelper

object BundleListConverter {

    val listToBundle: (OtherSourcesDialogDestination) -> Bundle = {
        Bundle().apply {
            putParcelableArray(
                "items",
                it.items.map { NavigationHelper.vodToBundle(it) }.toTypedArray()
            )
        }
    }

    /**
     * A null bundle or a missing array gives an empty list, and any element that is not a Bundle
     * is skipped.
     */
    val listFromBundle: (Bundle?) -> OtherSourcesDialogDestination = {
        OtherSourcesDialogDestination(
            (it?.getParcelableArray("items") ?: arrayOf())
                .filterIsInstance<Bundle>()
                .map { NavigationHelper.vodFromBundle(it) }
        )
    }
}
