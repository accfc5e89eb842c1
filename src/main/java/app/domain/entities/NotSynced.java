/*
 * Stateless sync status with one shared INSTANCE; serializer() reads its result from
 * serializerLazy on each call.
 */
package app.domain.entities;

@Oa.i_2
public final class NotSynced implements SyncStatus {
    public static final NotSynced INSTANCE = new NotSynced();
    public static final Y8.i_2 serializerLazy = app.groups.ui.DurationConverter.I0(Y8.k_2.PUBLICATION, NotSyncedSerializerProvider.INSTANCE);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every NotSynced equals every other, so hashCode returns one fixed constant to stay
        // consistent with that.
        if (!(obj instanceof NotSynced)) {
            return false;
        }
        NotSynced that = (NotSynced) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -957223351;
    }

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "NotSynced";
    }
}
