// Stand-in for kotlin's List under the name app/handshake's HandshakeFailureMapper casts a match's groups to: a
// list of the given items.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class IndexedList extends ArrayList<Object> {
    public IndexedList(Collection<?> items) {
        super(items);
    }
}
