package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's mapping collector, as the first commit's emit frame of app/ui/actions holds it (`FlowEmitContinuation`):
 * the frame resumes its `emit`. The collector itself is not in the first commit.
 */
interface MapCollector : FlowCollector<Any?>
