package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The screens' view models: an AndroidX ViewModel whose work runs in [scope] until it is cleared or [dispose]d. */
abstract class BaseViewModel : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope

    open fun dispose() {
        scope.cancel()
    }

    override fun onCleared() = dispose()
}
