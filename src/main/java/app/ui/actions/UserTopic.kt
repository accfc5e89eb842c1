package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.billing.AuthRepository
import app.injection.KodeinInjection
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * The signed-in account's push topic, `/topic/{uid}` on the backend: [SubscribeTopicAction] listens
 * to it while the window is resumed and an account is signed in, anew for each account, and keeps its
 * state here.
 */
object UserTopic {
    val connected = mutableStateOf(false)
    val lastMessage = mutableStateOf<String?>(null)
    val retries = mutableStateOf(0)
    val topics = mutableStateOf(emptySet<String>())
    val busy = mutableStateOf(false)

    @Composable
    fun Content() {
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            val auth = KodeinInjection.inject<AuthRepository>()
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                auth.authStateFlow().distinctUntilChangedBy { it?.uid }.collectLatest { account ->
                    if (account != null) {
                        coroutineScope { SubscribeTopicAction(account, connected, lastMessage, retries, topics, busy)(this) }
                    }
                }
            }
        }
    }
}
