package app.injection

import app.injection.diFactory as ViewFactoryLambda
import builder.KodeinBuilder
import concurrent.StateHolder
import container.Binding
import container.KodeinContainer
import container.KodeinContainerHolder
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Reading this before install() runs throws UninitializedPropertyAccessException.
 */
lateinit var KodeinDI: KodeinContainerHolder

// Completed with the container once install() has run.
val state: StateHolder = StateHolder(true).apply {
    attachParent(null)
}

/**
 * Each call replaces the container; declarations are added in the order given.
 */
fun install(vararg declarations: SyncRepository) {
    KodeinDI = KodeinContainer(
        ViewFactoryLambda(
            false,
            { builder: KodeinBuilder ->
                for (declaration in declarations) {
                    // Declarations that are neither BindingPair nor BindingSingle are skipped
                    // without error.
                    when (declaration) {
                        is BindingPair -> builder.import(
                            Binding(declaration.first, declaration.second),
                            false
                        )
                        is BindingSingle -> builder.import(
                            declaration.binding,
                            false
                        )
                    }
                }
            },
            2
        )
    )
    // Completes state only after KodeinDI is assigned, so waiters never see it uninitialized.
    state.complete(KodeinDI)
}

/**
 * A declaration handed to [install]: a named module body, or a module imported as it is.
 */
sealed interface SyncRepository

class NamedModule(val first: String, val second: DI.Builder.() -> Unit) : SyncRepository

class ImportedModule(val binding: DI.Module) : SyncRepository

typealias BindingPair = NamedModule

typealias BindingSingle = ImportedModule

/** The container factory that [install] hands to the lazy container: builds the DI from [init]. */
fun diFactory(allowSilentOverride: Boolean, init: (KodeinBuilder) -> Unit, kind: Int): () -> DI =
    { DI(allowSilentOverride) { init(this) } }

/** A module body, as the partial modules declare them. */
fun createDependencyInjectionModule(init: DI.Builder.() -> Unit): DI.Builder.() -> Unit = init

/**
 * The app's DI container, installed once by [initialize] at start; every other accessor reaches
 * the same container.
 */
object KodeinInjection : DIAware {
    override val di: DI get() = KodeinDI

    fun initialize(vararg declarations: SyncRepository) = install(*declarations)

    inline fun <reified T : Any> inject(): T = di.direct.instance()

    fun diAware(): DIAware = this

    val diAware: DIAware get() = this

    fun get(): KodeinInjection = this

    fun getKodein(): DI = di

    val kodein: DIAware get() = this

    fun kodein(): DI = di

    fun current(): DIAware = this

    fun getInstance(): KodeinInjection = this

    fun di(): DI = di

    val injector: DI get() = di

    val root: DIAware get() = this

    fun container(): KodeinInjection = this

    fun state(): DIAware = this

    fun application(): DIAware = this
}
