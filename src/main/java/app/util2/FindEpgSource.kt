package app.util2

import app.billing.RemoteDataSource
import app.domain.entities.EpgSource
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** The stored EPG source of the given id; a failure when there is none. */
suspend fun awaitFindByName(id: String): Result<EpgSource> = runCatching {
    KodeinInjection.getKodein().direct.instance<RemoteDataSource>().getAll().first { it.id == id }
}
