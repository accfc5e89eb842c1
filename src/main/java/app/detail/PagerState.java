/*
 * Holds observable state for a pager: two boolean flags that start false, and an index and an
 * offset that both start at -1.
 */
package app.detail;

import app.content.EqualityPolicy;
import app.content.IntState;
import app.content.ValueState;
import app.timeline.FlowUtils;
import state.StateFactory;

public final class PagerState {
    public final ValueState focusState = StateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
    public final IntState scrollIndex = FlowUtils.mutableIntStateOf(-1);
    public final IntState scrollOffset = FlowUtils.mutableIntStateOf(-1);
    public final ValueState queryState = StateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);

    /**
     * Returns -1 until something writes a new index.
     */
    public final int getCurrentIndex() {
        return this.scrollIndex.getIntValue();
    }
}
