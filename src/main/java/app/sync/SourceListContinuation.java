package app.sync;

import java.util.ArrayList;
import java.util.List;

import e9.c_2;
import c9.e_2;

/**
 * Saved state for SeriesRepository.loadItems, keeping the input and output lists.
 */
public final class SourceListContinuation extends c_2 {
    public List L$0;
    public ArrayList L$1;
    public int label;
    public Object result;
    public final SeriesRepository this$0;

    public SourceListContinuation(SeriesRepository seriesRepository, e_2<? super SourceListContinuation> continuation2) {
        super(continuation2);
        this.this$0 = seriesRepository;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes loadItems resume with this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, this);
    }
}
