// Stand-in name: Compose ui's ContentScale under its minified name (R8 package A0), as app/epg/ui2's
// ComposeContentLambda types A0.m_2's constants.
package A0

typealias l_2 = androidx.compose.ui.layout.ContentScale
