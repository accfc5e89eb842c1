// Stand-in for Coil 2's MemoryCache (coil.memory) under its minified name (S3.f_2): a() is its clear(), as
// app/browse's SelectionResetter empties the image loader's memory cache.
package S3;

public final class f_2 {
    public final coil.memory.MemoryCache cache;

    public f_2(coil.memory.MemoryCache cache) {
        this.cache = cache;
    }

    /** clear() */
    public void a() {
        cache.clear();
    }
}
