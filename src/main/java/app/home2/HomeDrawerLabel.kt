/*
 * Builds lazy-list item keys. Home gets a fixed string, and any other group is cast to
 * GroupDestination and keyed by its wrapped group.
 */
package app.home2

import app.common.groupKey

val homeGroupKey: (Pair<*, HomeGroup>) -> String = { (_, group) ->
    when (group) {
        HomeGroup.Home -> "HomeGroup.Home"
        else -> groupKey((group as GroupDestination).group)
    }
}

val homeDrawerItemKey: (Pair<*, *>) -> String = { (_, _) -> "HomeDrawer.Item" }
