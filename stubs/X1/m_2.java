// Stand-in for Media3's ExoPlaybackException under its minified name (X1.m_2): the error code (a_2) and
// the cause of a player error, an HTTP status error's cause as U1.y_2.
package X1;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

public final class m_2 extends Exception {
    /** errorCode */
    public final int a_2;

    public m_2(PlaybackException error) {
        super(error.getMessage(), error.getCause() instanceof HttpDataSource.InvalidResponseCodeException
                ? new U1.y_2((HttpDataSource.InvalidResponseCodeException) error.getCause()) : error.getCause());
        this.a_2 = error.errorCode;
    }
}
