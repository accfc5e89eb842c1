// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException under its minified name (U1.y_2):
// the HTTP status (d) of a response that a stream's load refused.
package U1;

import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;

public final class y_2 extends IOException {
    /** responseCode */
    public final int d;

    public y_2(HttpDataSource.InvalidResponseCodeException exception) {
        super(exception.getMessage(), exception);
        this.d = exception.responseCode;
    }
}
