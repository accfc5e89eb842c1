// Compose runtime's MutableIntState under the name app/cards/ui's SearchState holds its page index by
// (app.content.MutableIntState; FlowUtils.createIntState makes it). SearchState is Java, which can't read a typealias.
package app.content

class MutableIntState(state: androidx.compose.runtime.MutableIntState) : androidx.compose.runtime.MutableIntState by state
