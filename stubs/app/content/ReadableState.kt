// Stand-in name: Compose's State under the name app/home2's RequestSuspendLambda reads Home's rows from
// (app.content.ReadableState: its value, the rows' ItemsState).
package app.content

typealias ReadableState = androidx.compose.runtime.State<*>
