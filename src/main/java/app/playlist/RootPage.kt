package app.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.List
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor
import app.browse.LiveTab
import app.di.modules2.UpdateCheck
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.flow2.ExitOnBackTwice
import app.home.SearchPage
import app.home2.HomePage
import app.trending.VodTab
import app.ui.compose.test
import ui.epg.EpgTab

/** The root screen: the tab row, and under it the selected tab's body. */
@Composable
fun RootPage() {
    val viewModel: RootViewModel = viewModel()
    Column(Modifier.fillMaxSize()) {
        RootScreen()
        // The app's update, offered under the tabs once a newer release is found.
        UpdateCheck()
        RootTabContent(viewModel.selectedTab, Modifier.fillMaxWidth().weight(1f))
    }
    // Back here leaves the app, once pressed twice.
    ExitOnBackTwice()
    // The selected tab takes the focus once the screen is there, unless something already has it; and again when the
    // screen shows anew after a page that the tab row opened (the row's focus is kept until its new first focus events).
    val focusRequester = remember(viewModel) {
        if (viewModel.tabRowFocused.value) viewModel.initialFocusRequested.value = false
        tabRoutes.getValue(viewModel.selectedTab)
    }
    LaunchedEffect(viewModel) {
        FocusRequestCoroutine(viewModel, focusRequester).invoke(this)
    }
}

/**
 * The body of [tab]. Each tab's screen belongs to its area and goes in here, under the tab, when that area comes
 * in: Search (app/home), Home (app/home4, app/home2), EPG (ui/epg), Movies and Series
 * (app/trending, app/cards/ui).
 */
@Composable
fun RootTabContent(tab: RootTab, modifier: Modifier = Modifier) {
    Box(modifier.test("Root.Body.${tab.name}")) {
        when (tab) {
            RootTab.Home -> HomePage()
            RootTab.Live -> LiveTab()
            RootTab.Search -> SearchPage()
            RootTab.Catchup -> EpgTab()
            RootTab.Movies -> VodTab(ContentType.Movies)
            RootTab.Series -> VodTab(ContentType.Series)
            else -> {}
        }
    }
}

/** The playlist button: the active playlist's icon, titled with its name, ringed while it refreshes. */
@Composable
fun PlaylistPickerLabel(catalog: CatalogSpec?, isRefreshing: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        Icon(Icons.Outlined.List, contentDescription = PlaylistTitleLambda(1).invoke(catalog) as String)
        if (isRefreshing) {
            CircularProgressIndicator(Modifier.size(32.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        }
    }
}
