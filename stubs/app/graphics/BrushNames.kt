// Stand-in for Compose's Brush under the name app/dispatch's DeferredContentLambda takes a text field's cursor brush by.
package app.graphics

typealias Brush = androidx.compose.ui.graphics.Brush
