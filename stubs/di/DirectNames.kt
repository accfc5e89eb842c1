// Stand-in names: Kodein's DirectDIAware and DIContext under the names app/compose's ApiRequestLambda (kind 2, a
// provider looked up in the direct container) takes them by (di.DirectAware, di.ScopeContext).
package di

typealias DirectAware = org.kodein.di.DirectDIAware

typealias ScopeContext = org.kodein.di.DIContext<*>
