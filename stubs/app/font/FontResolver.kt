// Stand-in for Compose ui-text's FontFamily.Resolver under the name app/dispatch's ScopeLambda imports it by
// (app.font.FontResolver).
package app.font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
