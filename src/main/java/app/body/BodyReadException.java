/*
 * Exception for a failed body read that carries a required non-null message and the underlying
 * cause, both handed to BaseException.
 */
package app.body;

import errors.BaseException;
import kotlin.jvm.internal.Intrinsics;

public final class BodyReadException extends BaseException {
    public BodyReadException(String message, Throwable cause) {
        super(message, cause, 0);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
