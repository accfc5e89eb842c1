// Stand-in for Ktor's ContentConvertException under the name app.body's BodyReadException extends
// (errors.BaseException), taking the defaults mask of its Kotlin constructor; hands on to Ktor's.
package errors;

import io.ktor.serialization.ContentConvertException;

public class BaseException extends ContentConvertException {
    public BaseException(String message, Throwable cause, int defaultsMask) {
        super(message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
