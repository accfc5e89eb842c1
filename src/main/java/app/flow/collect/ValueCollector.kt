package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector, as the first commit's app/ui/actions `EmitContinuation` holds it: the frame resumes its `emit`.
 * The collector itself is not in the first commit.
 */
interface ValueCollector : FlowCollector<Any?>
