/*
 * Indexed, size-bounded source read by Lists.toArrayList and implemented by SizedListAdapter.
 */
package app.domain.entities;

public interface WriteResult {
    int size();

    Object get(int index);
}
