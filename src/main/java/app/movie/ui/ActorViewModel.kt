package app.movie.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * The actor page's state (/actor): the person TMDB knows as [id], their biography and the lines of their birth and
 * death, and their movies and series that the library holds (ActorDataLoader fills it).
 */
class ActorViewModel(id: Long) : ViewModel() {
    val actorId = CompletableDeferred(id)
    var name by mutableStateOf("")
    var character by mutableStateOf<String?>(null)
    var biography by mutableStateOf("")
    var details by mutableStateOf<List<String>>(emptyList())
    var movies by mutableStateOf<List<Any?>>(emptyList())
    var series by mutableStateOf<List<Any?>>(emptyList())
    var loadingDetails by mutableStateOf(true)
    var loading by mutableStateOf(true)
    var error by mutableStateOf<Throwable?>(null)

    /** The state the bio's slots (MovieDetailSlots) read. */
    val title: State<String> = derivedStateOf { name }
    val genres: State<List<String>> = derivedStateOf { details }
    val bio: State<String?> = derivedStateOf { biography }
    val imageUrl = mutableStateOf<String?>(null)

    init {
        viewModelScope.launch { ActorDataLoader(this@ActorViewModel).load() }
    }
}
