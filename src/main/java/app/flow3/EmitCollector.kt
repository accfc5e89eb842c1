package app.flow3

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector, as the first commit's emit frame of app/flow3 (`EmitContinuation`) holds it: the frame resumes
 * its `emit`. The collector itself is not in the first commit.
 */
interface EmitCollector : FlowCollector<Any?>
