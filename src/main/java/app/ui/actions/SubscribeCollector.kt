package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * Takes the messages of the account's push topic: the last one is kept in [lastMessage]. The other
 * states are handed to it with the topic's; the code gives them no further use.
 */
internal class SubscribeCollector(
    val lastMessage: MutableState<String?>,
    val retries: MutableState<Int>,
    val topicsState: MutableState<Set<String>>,
    val busy: MutableState<Boolean>,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        lastMessage.value = message
    }
}
