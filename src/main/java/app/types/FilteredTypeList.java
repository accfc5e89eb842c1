/*
 * ArrayList used as a type argument list whose lookup and removal methods accept only null or
 * TypeProjection arguments. Any other argument is treated as absent without calling ArrayList:
 * contains and remove return false, and indexOf and lastIndexOf return -1.
 */
package app.types;

import java.util.ArrayList;

import types.TypeProjection;

public final class FilteredTypeList extends ArrayList implements TypeArgumentListMarker {
    @Override
    public final boolean contains(Object obj) {
        // Null is passed through, so a stored null element can still be found; the cast of null
        // always succeeds.
        if (obj == null || (obj instanceof TypeProjection)) {
            return super.contains((TypeProjection) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null || (obj instanceof TypeProjection)) {
            return super.indexOf((TypeProjection) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || (obj instanceof TypeProjection)) {
            return super.lastIndexOf((TypeProjection) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null || (obj instanceof TypeProjection)) {
            return super.remove((TypeProjection) obj);
        }
        return false;
    }

    /**
     * The capacity only presizes the backing array, and the list starts empty.
     */
    public FilteredTypeList(int capacity) {
        super(capacity);
    }
}
