package app.injection

import app.compose.ViewFactoryLambda
import builder.KodeinBuilder
import concurrent.StateHolder
import container.Binding
import container.KodeinContainer
import container.KodeinContainerHolder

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
                        is BindingPair -> builder.addBinding(
                            Binding(declaration.first, declaration.second),
                            false
                        )
                        is BindingSingle -> builder.addBinding(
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
