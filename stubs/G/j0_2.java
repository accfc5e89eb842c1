// Media3's LongArray (androidx.media3.common.util) under its minified name, as app/seek's GrowingSeekMap uses it: add
// (b), get (d) and its size, read as the field a_2 (private in Media3). LongArray is final, which Java can't alias,
// so this hands on to one and keeps the size beside it.
package G;

import androidx.media3.common.util.LongArray;

public final class j0_2 {
    public final LongArray array;
    public int a_2;

    public j0_2(int initialCapacity) {
        this.array = new LongArray(initialCapacity);
    }

    public void b(long value) {
        array.add(value);
        a_2 = array.size();
    }

    public long d(int index) {
        return array.get(index);
    }
}
