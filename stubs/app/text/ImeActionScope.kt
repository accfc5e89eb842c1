// Stand-in name: Compose foundation's KeyboardActionScope under the name app/ui2's ActionLambda takes it by
// (app.text.ImeActionScope).
package app.text

typealias ImeActionScope = androidx.compose.foundation.text.KeyboardActionScope
