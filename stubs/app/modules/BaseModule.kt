// Stand-in for kodein-di-framework-android-core's context translators module (androidCoreContextTranslators; the
// library is not served) under the name app/di's DiModuleInitializer imports it by (app.modules.BaseModule.instance):
// a module of that name that registers nothing.
package app.modules

import org.kodein.di.DI

object BaseModule {
    @JvmField
    val instance: DI.Module = DI.Module(name = "\u2063androidCoreContextTranslators") {}
}
