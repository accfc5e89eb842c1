// Stand-in for Coil 2's Coil singleton (coil.Coil) under its minified name (J3.a): a(context) is
// Coil.imageLoader(context), read as the real image loader whose third field (c) is its memory cache, lazily (S3.f_2).
package J3;

public final class a {
    public final kotlin.Lazy<S3.f_2> c;

    private a(coil.ImageLoader loader) {
        c = kotlin.LazyKt.lazy(() -> loader.getMemoryCache() == null ? null : new S3.f_2(loader.getMemoryCache()));
    }

    /** Coil.imageLoader(context) */
    public static a a(android.content.Context context) {
        return new a(coil.Coil.imageLoader(context));
    }
}
