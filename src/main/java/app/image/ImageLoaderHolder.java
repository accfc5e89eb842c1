/*
 * Creates one shared ImageLoader lazily and hands out that same instance afterwards. It uses
 * double-checked locking: a volatile read without the lock, then a second check while holding
 * INSTANCE, so only one thread builds it. The context of the first call decides the configuration,
 * and later contexts are ignored. An application that is a FlagUpdate gets a tuned builder: one
 * dispatcher for every stage, bitmap pool, RGB565, inexact precision, and explicit disk and memory
 * caches. Any other application gets plain defaults.
 */
package app.image;

import Ca.U_2;

import android.content.Context;

import fr.selleren.atv.foundation.TvApplication;

import java.io.File;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static volatile ImageLoader instance;

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = instance;
        if (imageLoader == null) {
            synchronized (INSTANCE) {
                imageLoader = instance;
                if (imageLoader == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Only the application context is checked, so an activity context still
                    // reaches the tuned branch.
                    FlagUpdate flagUpdate = applicationContext instanceof FlagUpdate ? (FlagUpdate) applicationContext : null;
                    if (flagUpdate != null) {
                        // This branch needs the FlagUpdate application to also be a TvApplication,
                        // or the cast throws ClassCastException.
                        TvApplication application = (TvApplication) flagUpdate;
                        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(application);
                        imageLoaderBuilder.setBitmapPool();
                        imageLoaderBuilder.setAllowRgb565();
                        Ia.e_2 dispatcher = U_2.c;
                        // U_2.c is applied through setDispatchers and then through every
                        // single-stage setter.
                        imageLoaderBuilder.setDispatchers(dispatcher);
                        imageLoaderBuilder.setFetcherDispatcher(dispatcher);
                        imageLoaderBuilder.setDecoderDispatcher(dispatcher);
                        imageLoaderBuilder.setTransformationDispatcher(dispatcher);
                        imageLoaderBuilder.setInterceptorDispatcher(dispatcher);
                        imageLoaderBuilder.setNetworkParallelism();
                        imageLoaderBuilder.setPrecision(V3.d_2.INEXACT);
                        M3.a diskCacheBuilder = new M3.a();
                        File cacheDir = application.getCacheDir();
                        diskCacheBuilder.b(cacheDir);
                        diskCacheBuilder.c(25165824L);
                        imageLoaderBuilder.setDiskCache(diskCacheBuilder.a());
                        S3.b_2 memoryCacheBuilder = new S3.b_2(application);
                        memoryCacheBuilder.b();
                        S3.f_2 memoryCache = memoryCacheBuilder.a();
                        imageLoaderBuilder.memoryCacheLazy = new Y8.f_2(memoryCache);
                        imageLoader = imageLoaderBuilder.build();
                    } else {
                        // Builds with the builder's defaults; the caches come from
                        // DefaultCacheFactory.
                        imageLoader = new ImageLoaderBuilder(context).build();
                    }
                    instance = imageLoader;
                }
            }
        }
        return imageLoader;
    }
}
