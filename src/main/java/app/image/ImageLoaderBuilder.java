/*
 * Collects settings for an ImageLoader and assembles one in build(). Options are held as an
 * immutable U3.c_2 that each setter replaces with an edited copy. When setters touch the same
 * slot, the later call wins. Memory and disk caches stay null until set, and build() falls back to
 * DefaultCacheFactory for any that are missing. Cache policies live in a separate Z3.k_2.
 */
package app.image;

import G6.s_2;

import Z8.x_2;

import android.content.Context;

public final class ImageLoaderBuilder {
    public Z3.k_2 cachePolicies;
    public final Context context;
    public Y8.i_2 diskCacheLazy;
    public Y8.f_2 memoryCacheLazy;
    public U3.c_2 options;

    public ImageLoaderBuilder(Context context) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        this.options = Z3.e_2.a;
        this.memoryCacheLazy = null;
        this.diskCacheLazy = null;
        this.cachePolicies = new Z3.k_2(true, true, true, 4, L3.l_2.RESPECT_PERFORMANCE);
    }

    /**
     * Modes 0 and 1 of DefaultCacheFactory supply the memory and disk cache defaults. The registry
     * starts with x_2.a for all five component lists.
     */
    public final ImageLoader build() {
        U3.c_2 currentOptions = this.options;
        Y8.i_2 memoryCache = this.memoryCacheLazy;
        if (memoryCache == null) {
            memoryCache = s_2.J0(new DefaultCacheFactory(this, 0));
        }
        Y8.i_2 resolvedMemoryCache = memoryCache;
        Y8.i_2 diskCache = this.diskCacheLazy;
        if (diskCache == null) {
            diskCache = s_2.J0(new DefaultCacheFactory(this, 1));
        }
        Y8.i_2 resolvedDiskCache = diskCache;
        return new ImageLoader(this.context, currentOptions, resolvedMemoryCache, resolvedDiskCache, s_2.J0(CatalogRepository.INSTANCE), new ComponentRegistry(x_2.a, x_2.a, x_2.a, x_2.a, x_2.a), this.cachePolicies);
    }

    public final void setAllowRgb565() {
        // Each mask is 32767 with the bits cleared for the arguments supplied. Here 32511 clears
        // bit 8 for the boolean, and setDispatchers' 32753 clears bits 1, 2 and 3 for its three
        // dispatcher slots.
        this.options = U3.c_2.a(this.options, null, null, null, null, null, null, true, 32511);
    }

    public final void setBitmapPool() {
        this.options = U3.c_2.a(this.options, null, null, null, null, new Y3.a(100), null, false, 32751);
    }

    public final void setDecoderDispatcher(Ia.e_2 dispatcher) {
        this.options = U3.c_2.a(this.options, null, dispatcher, null, null, null, null, false, 32765);
    }

    public final void setDiskCache(M3.l_2 diskCache) {
        this.diskCacheLazy = new Y8.f_2(diskCache);
    }

    public final void setDispatchers(Ia.e_2 dispatcher) {
        this.options = U3.c_2.a(this.options, null, dispatcher, dispatcher, dispatcher, null, null, false, 32753);
    }

    public final void setFetcherDispatcher(Ia.e_2 dispatcher) {
        this.options = U3.c_2.a(this.options, null, null, dispatcher, null, null, null, false, 32763);
    }

    public final void setInterceptorDispatcher(Ia.e_2 dispatcher) {
        this.options = U3.c_2.a(this.options, dispatcher, null, null, null, null, null, false, 32766);
    }

    public final void setNetworkParallelism() {
        Z3.k_2 policies = this.cachePolicies;
        // Keeps the other four policy values and replaces only the fourth, 4 by default, with 2.
        this.cachePolicies = new Z3.k_2(policies.a, policies.b, policies.c, 2, policies.e);
    }

    public final void setPrecision(V3.d_2 precision) {
        this.options = U3.c_2.a(this.options, null, null, null, null, null, precision, false, 32735);
    }

    public final void setTransformationDispatcher(Ia.e_2 dispatcher) {
        this.options = U3.c_2.a(this.options, null, null, null, dispatcher, null, null, false, 32759);
    }
}
