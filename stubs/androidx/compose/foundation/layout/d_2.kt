// Stand-in name: Compose foundation's BoxWithConstraintsScope under its minified name (androidx.compose.foundation.layout
// .d_2), the scope app/dispatch's ComposeLambdaWrapper lays a pane out in.
package androidx.compose.foundation.layout

typealias d_2 = BoxWithConstraintsScope
