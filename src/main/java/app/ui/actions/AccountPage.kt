package app.ui.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.billing.Account
import app.billing.AuthRepository
import app.billing.RefreshSchedulerHolder
import app.billing.RepositoryHolder
import app.domain.entities.LinkedToAccount
import app.domain.resolvers.SyncPermission
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.settings.screen.SettingsPage
import app.sync2.permissions
import app.ui.listeners.LocalOnDoneListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Account: my account (AccountInfoSections's rows): the email and the account ID, copied when pressed, the cloud
 * sync's switch, sign out and delete the account; a failure shows its message under them.
 */
@Composable
fun AccountPage() {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    val navigator = LocalAppNavigator.current
    val auth = remember { KodeinInjection.di.direct.instance<AuthRepository>() }
    val sync = remember { KodeinInjection.di.direct.instance<RefreshSchedulerHolder>() }
    val account = remember { auth.authStateFlow() }.collectAsState(auth.currentUser().getOrNull())
    val cloudEnabled = remember { mutableStateOf<Boolean?>(null) }
    val cloudBusy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    val deleting = remember { mutableStateOf(false) }
    LaunchedEffect(account.value) {
        val current = account.value ?: return@LaunchedEffect
        cloudEnabled.value = withContext(Dispatchers.IO) { cloudSyncOn(current) }
    }
    val rows = AccountInfoSections(context, account, cloudEnabled, cloudBusy, sync, auth, onDone, error, deleting, navigator)
    Column {
        @Suppress("UNCHECKED_CAST")
        SettingsPage(rows() as List<app.ui.model.SettingSection>, Modifier.weight(1f))
        error.value?.let { Text(it.message.orEmpty(), Modifier.padding(16.dp).testTag("MyAccountPage.Error")) }
    }
}

/** Whether the cloud sync is on for [account]: its claims allow it and every playlist here is linked to it. */
private suspend fun cloudSyncOn(account: Account): Boolean =
    account.permissions().contains(SyncPermission) &&
        KodeinInjection.di.direct.instance<RepositoryHolder>().getPlaylists().all { (it.syncData as? LinkedToAccount)?.userUid == account.uid }

/** The cloud sync's switch on My account. */
internal typealias CloudSyncToggleFlow = ToggleBooleanAction

/** What My account copies the signed-in account's fields to: the clipboard. */
class AccountClipboard private constructor() {
    /** Copies [field] of the signed-in account: 0 its email, 1 its ID. */
    fun copy(field: Int) {
        val account = KodeinInjection.di.direct.instance<AuthRepository>().currentUser().getOrNull() ?: return
        val text = (if (field == 0) account.email else account.uid) ?: return
        val context = KodeinInjection.di.direct.instance<Context>()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
    }

    companion object {
        val shared = AccountClipboard()
    }
}

/** A row's copy of [field] (see AccountClipboard.copy). */
class ResultAction(private val clipboard: AccountClipboard, private val field: Int) : suspend () -> Unit {
    override suspend fun invoke() = clipboard.copy(field)
}
