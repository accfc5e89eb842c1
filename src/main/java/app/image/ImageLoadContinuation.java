/*
 * Coroutine continuation that carries the state of an ImageLoader.execute call across suspensions.
 * When resumed, invokeSuspend records the result, sets the top bit of label while keeping its
 * lower bits, and calls execute again with null, 0 and itself.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public int label;
    public Bitmap bitmap;
    public final ImageLoader imageLoader;
    public ImageLoaderModule components;
    public ImageLoader request;
    public U3.p_2 requestOptions;
    public Object result;
    public U3.j_2 target;

    public ImageLoadContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.imageLoader, null, 0, this);
    }
}
