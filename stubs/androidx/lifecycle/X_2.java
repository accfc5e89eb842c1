// Stand-in for lifecycle's ViewModelKt under its minified name (androidx.lifecycle.X_2), as app/display's
// LifecycleObserverBinding calls it: f, a view model's viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class X_2 {
    private X_2() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
