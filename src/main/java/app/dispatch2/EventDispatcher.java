/*
 * Abstract base for event handlers: subclasses implement dispatch, and each instance holds a
 * sequence number and retry count fixed at construction.
 */
package app.dispatch2;

import app.event.Event;

public abstract class EventDispatcher {

    public final int sequenceNumber;
    public final int retryCount;

    public EventDispatcher(int sequenceNumber, int retryCount) {
        this.sequenceNumber = sequenceNumber;
        this.retryCount = retryCount;
    }

    public abstract void dispatch(Event event);

}
