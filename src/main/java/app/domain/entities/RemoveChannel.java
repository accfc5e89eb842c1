/*
 * Requests removal of the channel with the given CategoryKey, as a SyncRepository2 value whose
 * equality, hash and text depend on that key alone.
 */
package app.domain.entities;

public final class RemoveChannel implements SyncRepository2 {
    public final CategoryKey channelId;

    public RemoveChannel(CategoryKey channelId) {
        g9.b_2.A(channelId, "id");
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveChannel)) {
            return false;
        }
        RemoveChannel removeChannel = (RemoveChannel) other;
        return g9.b_2.m(this.channelId, removeChannel.channelId);
    }

    @Override
    public final int hashCode() {
        // equals also looks only at channelId, so equal removals share a hash.
        return this.channelId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoveChannel(id=");
        sb.append(this.channelId);
        sb.append(")");
        return sb.toString();
    }
}
