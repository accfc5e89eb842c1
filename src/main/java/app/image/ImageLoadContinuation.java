package app.image;

import android.graphics.Bitmap;

import c9.e_2;

import e9.c_2;

public final class ImageLoadContinuation extends c_2 {
    public int label;
    public Bitmap bitmap;
    public final ImageLoader imageLoader;
    public ImageLoaderModule components;
    public ImageLoader request;
    public U3.p_2 requestOptions;
    public Object result;
    public U3.j_2 target;

    public ImageLoadContinuation(ImageLoader imageLoader, e_2 continuation) {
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
