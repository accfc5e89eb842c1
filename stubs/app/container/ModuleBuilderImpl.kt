// Stand-in for Kodein's DI builder implementation (org.kodein.di.internal.DIBuilderImpl, internal in Kodein) under the
// name app/di's DiModuleInitializer casts to (app.container.ModuleBuilderImpl): its public face, DI.Builder.
package app.container

typealias ModuleBuilderImpl = org.kodein.di.DI.Builder
