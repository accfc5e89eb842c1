package app.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector, as the first commit's app/sync `FlowEmitContinuation` holds it: the frame resumes its `emit`.
 * The collector itself is not in the first commit.
 */
interface StateSink : FlowCollector<Any?>
