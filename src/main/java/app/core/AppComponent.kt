package app.core

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.size.Precision
import kotlinx.coroutines.Dispatchers

/**
 * The application as Coil's [ImageLoaderFactory]: Coil's own loader, the one every image of the app
 * goes through, is built with the app's settings. The minified build inlined this into its copy of
 * Coil's singleton (app/image/ImageLoaderHolder): a 100 ms crossfade, RGB565 allowed, every stage
 * on the IO dispatcher, two bitmap decodes at a time, inexact sizes, a 24 MB disk cache in the
 * cache folder. Its one call on the memory cache builder names no setting, so the builder's
 * defaults stand.
 */
interface AppComponent : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader {
        val context = this as Context
        return ImageLoader.Builder(context)
            .crossfade(100)
            .allowRgb565(true)
            .dispatcher(Dispatchers.IO)
            .interceptorDispatcher(Dispatchers.IO)
            .bitmapFactoryMaxParallelism(2)
            .precision(Precision.INEXACT)
            .diskCache(DiskCache.Builder().directory(context.cacheDir).maxSizeBytes(24L * 1024 * 1024).build())
            .memoryCache(MemoryCache.Builder(context).build())
            .build()
    }
}
