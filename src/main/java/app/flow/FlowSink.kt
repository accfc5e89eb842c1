package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector, as the first commit's emit frames of app/sync hold it (`CollectContinuation`,
 * `CollectEmitContinuation`, `EmitContinuation`, `ItemEmitContinuation`, `ValueCollectContinuation`,
 * `ValueEmitContinuation`): each resumes its collector's `emit`. The collectors themselves are not in the first commit.
 */
interface FlowSink : FlowCollector<Any?>
