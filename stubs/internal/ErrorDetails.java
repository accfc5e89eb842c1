// Stand-in for Krossbow's genericFailureDetails (its Ktor client's handshake failures) under the name
// app/handshake's HandshakeFailureMapper uses: no status code, the exception's text as the details.
package internal;

import app.handshake.HandshakeFailureDetails;

public final class ErrorDetails {
    private ErrorDetails() {
    }

    public static HandshakeFailureDetails fromException(Exception exception) {
        return new HandshakeFailureDetails(null, exception.toString());
    }
}
