// Compose runtime's MutableFloatState under the name app/flow2's FlowSwitchCollector sets a float state by
// (app.content.MutableStateSetter); its `setFloat` is the state's floatValue setter (app/flow2/FlowSwitchNames.kt).
package app.content

typealias MutableStateSetter = androidx.compose.runtime.MutableFloatState
