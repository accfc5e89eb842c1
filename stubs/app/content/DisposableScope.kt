// Stand-in name: the Compose runtime's DisposableEffectScope under the name app/ui2's ActionLambda takes it by
// (app.content.DisposableScope).
package app.content

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
