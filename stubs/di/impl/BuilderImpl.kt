// Stand-in name: Kodein's builder implementation (DIBuilderImpl, internal in Kodein) under the name app/di4's
// ServiceModule casts to (di.impl.DiBuilderImpl): its public face, DI.Builder.
package di.impl

typealias DiBuilderImpl = org.kodein.di.DI.Builder
