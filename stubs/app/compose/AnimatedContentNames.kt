// The Compose runtime's invalidApplier under the name app/ui4's AnimatedContentLambda imports it by
// (app.compose.Composables): common.UiKit holds it.
package app.compose

typealias Composables = common.UiKit
