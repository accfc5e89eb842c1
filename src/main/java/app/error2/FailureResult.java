/*
 * Abstract failure type whose subclasses expose the Throwable behind it.
 */
package app.error2;

public abstract class FailureResult {

    public abstract Throwable getThrowable();

}
