/*
 * Suspend lambda that copies four swatch colours from a Palette into the colour states of a
 * ViewStateHolder, then completes without suspending. Each run writes all four states: DOMINANT,
 * VIBRANT, MUTED and DARK_MUTED. A missing palette or swatch therefore resets that state to
 * ColorValue.UNSET rather than leaving an earlier image's colour.
 */
package app.flow3;

import colors.ColorValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinesupport.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import palette.Palette;
import palette.PaletteSwatch;
import palette.SwatchType;
import results.CoroutineUtils;

public final class PageSaver extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ViewStateHolder holder;
    public final Palette palette;

    public PageSaver(ViewStateHolder holder, Palette palette, Continuation continuation2) {
        super(2, continuation2);
        this.holder = holder;
        this.palette = palette;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The holder and palette carry over; the first argument is dropped.
        return new PageSaver(this.holder, this.palette, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ViewStateHolder holder = this.holder;
        PaletteSwatch darkMutedSwatch = null;
        Palette palette = this.palette;
        // A null palette and a swatch absent from the map are handled the same way, since the
        // lookup yields null in both cases.
        PaletteSwatch dominantSwatch = palette != null ? (PaletteSwatch) palette.swatches.get(SwatchType.DOMINANT) : null;
        // The swatch's packed rgb int goes through androidx.compose.ui.graphics.a.c and is then
        // wrapped in a ColorValue.
        holder.dominantColor.setValue(new ColorValue(dominantSwatch == null ? ColorValue.UNSET : androidx.compose.ui.graphics.a.c(dominantSwatch.rgb)));
        PaletteSwatch vibrantSwatch = palette != null ? (PaletteSwatch) palette.swatches.get(SwatchType.VIBRANT) : null;
        holder.vibrantColor.setValue(new ColorValue(vibrantSwatch == null ? ColorValue.UNSET : androidx.compose.ui.graphics.a.c(vibrantSwatch.rgb)));
        PaletteSwatch mutedSwatch = palette != null ? (PaletteSwatch) palette.swatches.get(SwatchType.MUTED) : null;
        holder.mutedColor.setValue(new ColorValue(mutedSwatch == null ? ColorValue.UNSET : androidx.compose.ui.graphics.a.c(mutedSwatch.rgb)));
        // Same lookup as the three above, written as a separate null check; darkMutedSwatch stays
        // null when the palette is null.
        if (palette != null) {
            darkMutedSwatch = (PaletteSwatch) palette.swatches.get(SwatchType.DARK_MUTED);
        }
        holder.darkMutedColor.setValue(new ColorValue(darkMutedSwatch == null ? ColorValue.UNSET : androidx.compose.ui.graphics.a.c(darkMutedSwatch.rgb)));
        return Unit.INSTANCE;
    }
}
