// Stand-in names: Compose ui's SoftwareKeyboardController under the names app/ui2's ActionLambda (kind 7, the keyboard
// hidden on an IME action) takes it by (app.keyboard.KeyboardController; KeyboardControllerImpl, ui's delegating
// implementation, read through the interface).
package app.keyboard

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

typealias KeyboardControllerImpl = androidx.compose.ui.platform.SoftwareKeyboardController
