// Stand-in name: Compose ui's Key (a key's packed code) under the name app/dispatch's StateSetterLambda takes it by
// (app.input.KeyCode).
package app.input

typealias KeyCode = androidx.compose.ui.input.key.Key
