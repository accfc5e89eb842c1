/*
 * Suspend lambda that builds a Palette from the image in a Coil AsyncImagePainter.State, or
 * returns null when there is no image. Empty, Loading and Error states yield null at once. For a
 * Success state, the drawable is rendered to a bitmap at its intrinsic size, copied to RGB_565 and
 * passed to PaletteBuilder. Any other State subtype throws InvalidRealmValueException.
 */
package app.flow3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinesupport.SuspendLambdaBase;
import coil.compose.AsyncImagePainter;
import errors.InvalidRealmValueException;
import imaging.JsonPathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import palette.Palette;
import palette.PaletteBuilder;
import results.CoroutineUtils;

public final class PageLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final AsyncImagePainter.State state;

    public PageLoader(AsyncImagePainter.State state, Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PageLoader(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AsyncImagePainter.State state = this.state;
        boolean isEmpty = Intrinsics.areEqual(state, AsyncImagePainter.State.Empty.INSTANCE);
        Palette palette = null;
        if (!isEmpty && !(state instanceof AsyncImagePainter.State.Loading) && !(state instanceof AsyncImagePainter.State.Error)) {
            if (!(state instanceof AsyncImagePainter.State.Success)) {
                throw new InvalidRealmValueException(0, 0);
            }
            Drawable drawable = ((AsyncImagePainter.State.Success) state).getResult().getDrawable();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Bitmap bitmap;
            // A BitmapDrawable with no bitmap is skipped, so the bitmap, the copy and the palette
            // all stay null.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() == null) {
                bitmap = null;
            } else {
                bitmap = JsonPathUtils.toBitmap(drawable, intrinsicWidth, intrinsicHeight, null);
            }
            // Palette works on a software RGB_565 copy that is released afterwards
            Bitmap copy;
            if (bitmap != null) {
                // Bitmap.copy can itself return null when the conversion is not supported; the
                // check below covers that case too.
                copy = bitmap.copy(Bitmap.Config.RGB_565, false);
            } else {
                copy = null;
            }
            if (copy != null) {
                try {
                    palette = new PaletteBuilder(copy).generate();
                } catch (Throwable e1) {
                    copy.recycle();
                    throw e1;
                }
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        // Null for every non-Success state, and for a Success whose drawable gives no bitmap.
        return palette;
    }
}
