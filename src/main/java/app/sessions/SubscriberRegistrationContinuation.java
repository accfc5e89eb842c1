/*
 * Holds the coroutine state for FirebaseSessionsDependencies.getRegisteredSubscribers. Its mutable
 * fields keep the values that the suspending method needs across a suspension, such as the
 * dependency map, the subscriber name, the mutex and the iterator. invokeSuspend re-enters that
 * method with this same object so it can carry on from where it stopped.
 */
package app.sessions;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import continuations.ContinuationBase;
import kotlin.coroutines.Continuation;
import locks.MutexLock;

import java.util.Iterator;
import java.util.Map;

public final class SubscriberRegistrationContinuation extends ContinuationBase {
    public Map dependencyMap;
    public SessionSubscriber.Name subscriberName;
    public MutexLock mutex;
    public Object sessionState;
    public Map subscribers;
    public Iterator iterator;
    public int flags;
    public final FirebaseSessionsDependencies dependencies;
    public Object result;

    public SubscriberRegistrationContinuation(FirebaseSessionsDependencies firebaseSessionsDependencies, Continuation continuation) {
        super(continuation);
        this.dependencies = firebaseSessionsDependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is the value delivered on resumption. It is stored before re-entry so the resumed
        // method can read it.
        this.result = obj;
        // mark the call as resumed from suspension
        this.flags |= 0x80000000;
        // Passing this instance back lets the method see the flag bit, reuse the saved fields and
        // return its own result or suspension marker.
        return this.dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
