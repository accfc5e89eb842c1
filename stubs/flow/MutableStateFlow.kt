// Stand-in name: kotlinx.coroutines' MutableStateFlow as app/ui/input's Java nodes hold it (flow.MutableStateFlow; made by
// flow.FlowFactory.stateOf): Java can't name a Kotlin alias.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow(val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by state
