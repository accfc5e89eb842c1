package app.vod.ui

import app.navigation.AppNavigator
import app.navigation.VodContextMenuDestination
import app.navigation.VodDetailsDestination

/** What a movie's or series' card does when pressed (open: its details) and when held (openAlt: the VOD menu). */
object CatalogFetchAction {
    fun open(navigator: AppNavigator, card: VodCard) = navigator.navigate(VodDetailsDestination(card.value), null)

    fun openAlt(navigator: AppNavigator, card: VodCard) = navigator.navigate(VodContextMenuDestination(card.value), null)
}
