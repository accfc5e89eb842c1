/*
 * Coroutine exception handler registered under the key E_2.a whose i0 discards every exception it
 * receives.
 */
package app.image;

import Ca.E_2;
import Ca.F_2;

import c9.l_2;

public final class ImageLoaderExceptionHandler extends c9.a implements F_2 {
    public final ImageLoader imageLoader;

    public ImageLoaderExceptionHandler(ImageLoader imageLoader) {
        super(E_2.a);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void i0(l_2 context, Throwable throwable) {
        // Exceptions are ignored.
    }
}
