/*
 * Navigation target identified only by a numeric actor id; two instances are equal exactly when
 * their ids match.
 */
package app.navigation;

import app.ui4.FlowBuilders;

public final class ActorDestination implements Destination {

    public final long actorId;

    public ActorDestination(long actorId) {
        this.actorId = actorId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActorDestination)) return false;
        ActorDestination actorDestination = (ActorDestination) other;
        if (this.actorId == actorDestination.actorId) return true;
        return false;
    }

    public final int hashCode() {
        // FlowBuilders.hashLong works on the same id that equals compares, so equal targets hash
        // alike.
        return FlowBuilders.hashLong(this.actorId);
    }

    public final String toString() {
        return "Actor(id=" + this.actorId + ")";
    }
}
