package app.injection

/** Kodein's module builder, under the name app/di's DiModuleInitializer takes it by. */
typealias ModuleBuilder = org.kodein.di.DI.Builder

/** Kodein's direct container, the receiver of a context translation (app/di's TokenSelector). */
typealias TranslatorScope = org.kodein.di.DirectDI
