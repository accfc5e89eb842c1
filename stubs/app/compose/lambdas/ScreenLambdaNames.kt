// The Compose runtime's rememberComposableLambda under the bucket name app/ui4's ScreenLambda calls it by
// (app.compose.lambdas.ComposableLambdas.rememberLambda): composables' (the lowered composer's).
package app.compose.lambdas

typealias ComposableLambdas = composables.ComposableLambdas
