/*
 * Builds the top navigation row of the root screen: one text tab for each RootTab entry, then a
 * playlist-picker button and a settings button pushed to the right end. The row and its tabs share
 * focus state through RootViewModel. The row records whether it holds focus, and each tab makes
 * itself the selected tab when it gains focus. Entering the row from outside returns focus to the
 * selected tab through the shared FocusRequester map. TabItem derives each tab's color and scale
 * from focus and selection and passes drawing to TabItemContent.
 */
package app.playlist

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.IconButtonDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import app.injection.KodeinInjection
import app.sync4.CatalogSyncB
import app.ui.compose.rememberActiveCatalog
import app.ui.compose.rememberFocusInteractionSource
import app.ui.compose.test
import app.ui.navigation.LocalNavigationHelper
import com.rtx.nextv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * One FocusRequester for each tab and for the two trailing buttons, attached once each in
 * RootScreen; getValue throws for any key not listed here, so every RootTab entry needs a
 * requester.
 */
val tabRoutes: Map<Any, FocusRequester> = mapOf(
    RootTab.Search to FocusRequester(),
    RootTab.Home to FocusRequester(),
    RootTab.Live to FocusRequester(),
    RootTab.Catchup to FocusRequester(),
    RootTab.Movies to FocusRequester(),
    RootTab.Series to FocusRequester(),
    Screen.PlaylistPicker to FocusRequester(),
    Screen.Settings to FocusRequester(),
)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RootScreen() {
    val navigationHelper = LocalNavigationHelper.current
    val viewModel: RootViewModel = viewModel()
    // The playlist the tabs show follows the stored playlists.
    LaunchedEffect(viewModel) { PlaylistResolverCoroutine(viewModel).invoke(this) }
    // The entry order sets the left-to-right order of the tabs.
    val tabs = remember { RootTab.entries }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(10f)
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .focusProperties {
                // Focus entering the row from outside goes to the selected tab instead of the
                // nearest child; selectedTab must be a key of tabRoutes or getValue throws.
                enter = { tabRoutes.getValue(viewModel.selectedTab) }
            }
            .onFocusChanged {
                // hasFocus is true while any child, tab or button, is focused; TabItemContent uses
                // this to hide the selected tab's pill while focus is elsewhere in the row.
                viewModel.isTabsFocused = it.hasFocus
            }
            .focusGroup()
            .graphicsLayer {
                // The alpha is read inside the layer block, so the row's opacity comes from the
                // view model at draw time.
                alpha = viewModel.tabsAlpha
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs.forEach { route ->
            val label = when (route) {
                RootTab.Search -> stringResource(R.string.search)
                RootTab.Home -> stringResource(R.string.home)
                RootTab.Live -> stringResource(R.string.live_tv)
                RootTab.Catchup -> stringResource(R.string.epg)
                RootTab.Movies -> stringResource(R.string.movies)
                RootTab.Series -> stringResource(R.string.series)
            }
            // State is passed as lambdas so TabItem reads the view model when it derives color,
            // scale and drawing, not at this call; focusing a tab also selects it, so moving
            // across the tabs changes selectedTab at once.
            TabItem(
                modifier = Modifier
                    .focusRequester(tabRoutes.getValue(route))
                    .test("Root.Tabs.${route.name}"),
                title = label,
                isRowFocused = {
                    viewModel.isTabsFocused
                },
                isSelected = {
                    viewModel.selectedTab == route
                },
                onFocus = {
                    viewModel.selectedTab = route
                },
            )
        }
        // The weighted spacer takes the leftover width, pushing the two buttons to the right edge.
        Spacer(Modifier.weight(1f))

        // Navigation launched from this scope is cancelled if RootScreen leaves composition.
        val scope = rememberCoroutineScope()
        val pickerNavigationHelper = LocalNavigationHelper.current
        val catalog = rememberActiveCatalog()
        // Stays false without an active catalog; otherwise follows the catalog's refresh flow.
        val isRefreshing = produceState(false, catalog.value?.id) {
            val id = catalog.value?.id
            // produceState keeps its state across key changes, so this reset stops a previous
            // catalog's true from lingering.
            if (id == null) {
                value = false
                return@produceState
            }
            // The sync component is looked up again on each restart; flowOn moves the upstream to
            // IO, and collectLatest writes each emitted value.
            KodeinInjection.kodein().direct.instance<CatalogSyncB>()
                .epgRefreshFlow(id)
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    value = it
                }
        }
        IconButton(
            onClick = {
                scope.launch {
                    // Passes the catalog as it is at click time, which may be null.
                    pickerNavigationHelper.openPlaylistPicker(catalog.value)
                }
            },
            modifier = Modifier
                .focusRequester(tabRoutes.getValue(Screen.PlaylistPicker))
                .test("Root.Tabs.PlaylistPicker"),
            colors = IconButtonDefaults.colors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.onSurface,
                focusedContentColor = MaterialTheme.colorScheme.surface,
            ),
        ) {
            PlaylistPickerLabel(catalog = catalog.value, isRefreshing = isRefreshing.value)
        }
        IconButton(
            onClick = {
                navigationHelper.openSettings()
            },
            modifier = Modifier
                .focusRequester(tabRoutes.getValue(Screen.Settings))
                .test("Root.Tabs.Settings"),
            colors = IconButtonDefaults.colors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.onSurface,
                focusedContentColor = MaterialTheme.colorScheme.surface,
            ),
        ) {
            Icon(imageVector = Icons.Outlined.Settings, contentDescription = null)
        }
    }
}

/**
 * Wraps the tab in a content color chosen by state: focused gives surface, selected but unfocused
 * gives onSurface, and any other case gives onSurfaceVariant. The scale animates to 1.1 when the
 * tab is focused or selected and to 1 otherwise.
 */
@Composable
fun TabItem(
    modifier: Modifier,
    title: String,
    isRowFocused: () -> Boolean,
    isSelected: () -> Boolean,
    onFocus: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val interactionSource = rememberFocusInteractionSource()
    val isFocused = interactionSource.collectIsFocusedAsState()
    // derivedStateOf recomputes only when isFocused or the state read by isSelected() changes.
    val contentColor = remember {
        derivedStateOf {
            if (isFocused.value) colorScheme.surface else if (isSelected()) colorScheme.onSurface else colorScheme.onSurfaceVariant
        }
    }
    val targetScale = remember {
        derivedStateOf {
            // For example, a selected tab while focus sits on the settings button still targets
            // 1.1.
            if (isFocused.value || isSelected()) 1.1f else 1f
        }
    }
    // The animation counts as finished once it is within 0.001 of the target.
    val focusScale = animateFloatAsState(
        targetValue = targetScale.value,
        visibilityThreshold = 0.001f,
        label = "RootTab.TabItem.scale",
    )
    // Created once and reused on every recomposition.
    val content: @Composable () -> Unit = remember {
        @Composable {
            TabItemContent(
                modifier = modifier,
                interactionSource = interactionSource,
                focusScale = focusScale,
                isSelected = isSelected,
                theme = colorScheme,
                isRowFocused = isRowFocused,
                isFocused = isFocused,
                onFocus = onFocus,
                title = title,
            )
        }
    }
    // Reading contentColor.value here makes a color change recompose only this provider.
    CompositionLocalProvider(LocalContentColor provides contentColor.value, content)
}

/**
 * CircleShape is a RoundedCornerShape with fully rounded corners.
 */
val tabShape: RoundedCornerShape = CircleShape
