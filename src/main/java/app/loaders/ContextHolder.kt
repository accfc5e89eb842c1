package app.loaders

/** A holder of a context, named by app/di's Kodein token ConfigTypeToken (and app/di's TokenSelector and DiModuleInitializer, out). */
interface ContextHolder
