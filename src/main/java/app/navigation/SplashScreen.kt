package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.navOptions
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.epg.EpgRepository
import app.home3.ErrorState
import app.home3.HomeTab
import app.home3.PlayerState
import app.home3.ReadyState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.settings.AppSettings
import com.rtx.nextv.R
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Shown while the databases open. Once they are open it gives way to the start screen the user chose (the root
 * tabs or live TV); the splash leaves the back stack, so Back from the start screen leaves the app.
 */
@Composable
fun SplashScreen() {
    val navigator = LocalAppNavigator.current
    val repository = remember { KodeinInjection.getKodein().direct.instance<EpgRepository>() }
    val state = repository.state.collectAsState()
    val status = state.value
    // The status line: why the start fails, or nothing while it goes on.
    val message = when (status) {
        is ErrorState -> "Database open failed: " + status.error.message
        else -> ""
    }
    LaunchedEffect(status) {
        if (status == ReadyState) {
            val settings = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings
            val start: Destination = when (settings.startupScreen) {
                HomeTab.LiveTv -> LiveDestination(null)
                else -> RootDestination.instance
            }
            navigator.navigate(start, navOptions { popUpTo(navigator.routeNameMapper(SplashRoute::class) as String) { inclusive = true } })
        }
    }
    Box(Modifier.fillMaxSize().testTag("Splash"), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.displayMedium)
            if (status !is ErrorState) {
                CircularProgressIndicator(Modifier.size(32.dp), color = MaterialTheme.colorScheme.onSurface)
            }
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
