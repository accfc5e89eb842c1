// Stand-in name for Kodein's DI.MainBuilder, under the name the decompiled install() uses.
package builder

typealias KodeinBuilder = org.kodein.di.DI.MainBuilder
