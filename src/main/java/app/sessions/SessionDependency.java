/*
 * Pairs a mutex with a SessionSubscriber. The subscriber starts null and is set later through its
 * public field. Equality, hashing and toString all cover both fields, so assigning a subscriber
 * changes both equals and hashCode for that instance.
 */
package app.sessions;

import checks.Checks;

import com.google.firebase.sessions.api.SessionSubscriber;

import locks.MutexLock;
import locks.MutexLockImpl;

public final class SessionDependency {

    public final MutexLock mutex;

    public SessionSubscriber subscriber;

    public SessionDependency(MutexLockImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDependency)) {
            return false;
        }
        SessionDependency sessionDependency = (SessionDependency) obj;
        MutexLock mutex = sessionDependency.mutex;
        MutexLock mutex2 = this.mutex;
        // Two dependencies are equal only when their mutexes and their subscribers both match, and
        // two null subscribers count as matching.
        if (!Checks.areEqual(mutex2, mutex)) {
            return false;
        }
        if (!Checks.areEqual(this.subscriber, sessionDependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual multiply-by-31 combination, and a null subscriber adds 0. For
        // example, a mutex hash of 5 with no subscriber gives 155.
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }

}
