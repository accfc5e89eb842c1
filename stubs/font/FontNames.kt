// Compose ui-text's font names under the package app/ui4's ComposeLambda imports them from (font): FontWeight, the
// font family resolver, and the resolver as it casts it (FontFamilyResolverImpl, internal in ui-text: the interface).
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver

typealias FontFamilyResolverImpl = androidx.compose.ui.text.font.FontFamily.Resolver
