package collectors;

/**
 * The flow collector app/flow/collect's ValueCollector (written from the collectors' emit frames), under the name
 * app/handshake's FlowEmitContinuation resumes it by.
 */
public interface ValueCollector extends app.flow.collect.ValueCollector {
}
