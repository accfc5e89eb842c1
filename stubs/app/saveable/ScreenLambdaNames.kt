// Compose runtime-saveable's SaveableStateHolder under the name app/ui4's ScreenLambda takes it by (app.saveable.StateHolder).
package app.saveable

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
