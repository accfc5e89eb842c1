/*
 * Builds a Kodein module that binds the show and person repositories under the Tmdb provider tag,
 * and a settings store with no tag.
 */
package app.di.modules

import app.person.PersonRepository
import app.billing.ProviderType
import app.person.SettingsStore
import app.person.ShowRepository
import app.tmdb.SettingsStoreImpl
import app.tmdb.TmdbPersonRepository
import app.person.TmdbShowRepository
import app.injection.createDependencyInjectionModule
import org.kodein.di.bind
import org.kodein.di.provider

fun tmdbRepositoryModule() = createDependencyInjectionModule {
    // provider creates a new instance on every lookup, so callers never share one repository
    // object.
    bind<ShowRepository>(tag = ProviderType.Tmdb) with provider {
        TmdbShowRepository()
    }
    bind<PersonRepository>(tag = ProviderType.Tmdb) with provider {
        TmdbPersonRepository()
    }
    bind<SettingsStore>() with provider {
        SettingsStoreImpl()
    }
}
