package app.di.modules2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.content.ComposerImpl
import app.download.ServiceLocator
import app.groups.GroupsSectionLambda
import app.home3.ConfigHolder
import app.home3.DownloadState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.ui.actions.PlayerPage
import app.ui.actions.PlayerScreenKt
import app.ui.actions.TvPlusInfoScreen
import app.ui.actions.renderTvPlusInfo
import app.ui.compose.test
import com.rtx.nextv.R

/*
 * Screens ComposableDispatcher calls by the names of this package and of the helper buckets the minifier merged
 * settings pages into (ComposableDestination shows the same pages on the same buckets).
 */

/**
 * The update check's composable: UpdateConstants checks again at each event of the screen's lifecycle and keeps its
 * answer. Once a release newer than the app is found, the offer shows: a line naming it and a button that downloads
 * it and hands it to the installer (app/groups' GroupsSectionLambda kind 1), then the message of a step that failed.
 */
@Composable
fun UpdateCheck() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val updateState = remember { mutableStateOf(false) }
    LaunchedEffect(lifecycleOwner, UpdateConstants(lifecycleOwner, updateState))
    if (!updateState.value) return
    val updater = remember { KodeinInjection.inject<ConfigHolder>() }
    val release = produceState<DownloadState?>(null) {
        value = (updater as ServiceLocator).checkForUpdate().getOrNull()
    }.value ?: return
    val status = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    Row(
        Modifier.padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Button(GroupsSectionLambda(scope, context, updater, release, status, navigator), Modifier.test("Update.Install")) {
            Text(stringResource(R.string.update_install))
        }
        Text(stringResource(R.string.update_available, release.name))
        Text(status.value)
    }
}

/** The player settings page (PlayerPreferences). */
@Composable
operator fun PlayerPage.invoke() = PlayerScreenKt.PlayerPage(ComposerImpl.wrap(currentComposer), 0)

/** The premium offer's page. */
@Composable
operator fun TvPlusInfoScreen.invoke() = renderTvPlusInfo()
