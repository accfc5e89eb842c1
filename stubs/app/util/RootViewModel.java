// Stand-in for Ktor CIO's HttpHeadersMap under the name app/util's copy of its response calls it (app.util.RootViewModel);
// Ktor's is final, so this holds one. release hands the map's arrays back to their pools.
package app.util;

import io.ktor.http.cio.HttpHeadersMap;

public final class RootViewModel {
    public final HttpHeadersMap map;

    public RootViewModel(HttpHeadersMap map) {
        this.map = map;
    }

    /** HttpHeadersMap.release */
    public final void release() {
        map.release();
    }
}
