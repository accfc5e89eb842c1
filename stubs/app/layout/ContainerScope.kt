// Stand-in name: Compose foundation's BoxScope under the name app/ui2's ContentLambda hands it on by
// (app.layout.ContainerScope).
package app.layout

typealias ContainerScope = androidx.compose.foundation.layout.BoxScope
