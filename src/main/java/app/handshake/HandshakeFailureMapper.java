/*
 * Turns an exception from a failed WebSocket connect into a HandshakeFailureDetails. Unknown-host
 * errors and unrecognised exceptions go to ErrorDetails.fromException. A ProtocolException's
 * message is searched for a non-101 HTTP status to extract the code and the reason. A
 * WebSocketHandshakeException gives the response status code and any non-blank String body.
 */
package app.handshake;

import collections.IndexedList;

import internal.ErrorDetails;

import java.net.ProtocolException;
import java.net.UnknownHostException;
import java.net.http.WebSocketHandshakeException;

import text.CoroutineHelper;
import text.RegexMatch;
import text.StringChecks;

public abstract class HandshakeFailureMapper {
    /**
     * Built from the pattern in the static block: group 1 captures the three-digit status and
     * group 2 the reason up to the closing quote, so "...but was '403 Forbidden'" yields 403 and
     * Forbidden.
     */
    public static final CoroutineHelper handshakeStatusPattern;

    public static final HandshakeFailureDetails toHandshakeFailure(Exception it) {
        HandshakeFailureDetails obj;
        if (it instanceof UnknownHostException) {
            obj = ErrorDetails.fromException(it);
        } else if (it instanceof ProtocolException) {
            ProtocolException protocolException = (ProtocolException) it;
            String message = protocolException.getMessage();
            // A ProtocolException without a message cannot be matched, so it falls back to generic
            // details.
            if (message == null) {
                obj = ErrorDetails.fromException(protocolException);
            } else {
                RegexMatch matchResult = HandshakeFailureMapper.handshakeStatusPattern.find(message);
                String str3 = null;
                // With no match, both the code and the reason stay null.
                String str4 = matchResult == null ? null : (String) ((IndexedList) matchResult.getGroupValues()).get(1);
                // Group 1 is exactly three digits, so parseInt always succeeds when it runs.
                Integer match = str4 != null ? Integer.parseInt(str4) : null;

                String str5 = matchResult == null ? null : (String) ((IndexedList) matchResult.getGroupValues()).get(2);
                // The matched reason is preferred; without a match, the whole message becomes the
                // info unless it is blank, in which case the info stays null.
                if (str5 != null) {
                    str3 = str5;
                } else {
                    String message2 = protocolException.getMessage();
                    if (message2 != null && !StringChecks.isBlank(message2)) {
                        str3 = message2;
                    }
                }

                obj = new HandshakeFailureDetails(match, str3);
            }
        } else {
            // The java.net.http classes may be missing at runtime
            boolean isHandshakeException;
            // If the instanceof check throws NoClassDefFoundError, the exception is treated as not
            // a handshake exception and goes to generic details instead of the mapping failing.
            try {
                isHandshakeException = it instanceof WebSocketHandshakeException;
            } catch (NoClassDefFoundError noClassDefFoundError) {
                isHandshakeException = false;
            }
            if (isHandshakeException) {
                return HandshakeFailureMapper.fromWebSocketException((WebSocketHandshakeException) it);
            }
            obj = ErrorDetails.fromException(it);
        }
        return obj;
    }

    public static final HandshakeFailureDetails fromWebSocketException(WebSocketHandshakeException exception) {
        // The response status is used as the code directly, with no pattern matching.
        Integer code = exception.getResponse().statusCode();
        Object body = exception.getResponse().body();
        // Only a String body is kept; a body of any other type, or a blank string, leaves the info
        // null.
        String resp = body instanceof String ? (String) body : null;
        String message = resp != null && !StringChecks.isBlank(resp) ? resp : null;
        return new HandshakeFailureDetails(code, message);
    }

    static {
        handshakeStatusPattern = new CoroutineHelper("Expected HTTP 101 response but was '(\\d{3}) ([^']+)'");
    }
}
