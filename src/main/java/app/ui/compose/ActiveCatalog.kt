package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.domain.entities.CatalogSpec
import app.home3.HomeState
import app.home3.HomeStateHolder
import app.injection.KodeinInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The playlist the app shows, or null while there is none: the home state's playlist, taken again only when
 * another playlist (another id) comes.
 */
@Composable
fun rememberActiveCatalog(): State<CatalogSpec?> = produceState<CatalogSpec?>(null) {
    val state = KodeinInjection.getKodein().direct.instance<HomeState>()
    (state as HomeStateHolder).h
        .distinctUntilChangedBy { it?.id }
        .flowOn(Dispatchers.IO)
        .collect { value = it }
}
