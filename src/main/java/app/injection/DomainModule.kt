package app.injection

import org.kodein.di.DI

/** The domain's objects; see the README for the bindings that join when their areas build. */
val domainModule: DI.Builder.() -> Unit = createDependencyInjectionModule {
}
