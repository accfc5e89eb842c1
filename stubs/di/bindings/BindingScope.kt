// Stand-in name: Kodein's ContextTranslator under the name app/di/impl's copies of Kodein's binding-tree lambdas
// (DITreeImpl.findBySpecs) give the translator a search step carries (di.bindings.BindingScope).
package di.bindings

typealias BindingScope = org.kodein.di.bindings.ContextTranslator<*, *>
