/*
 * Holds four colour states that start as ColorValue.UNSET, plus a Job for the latest palette work.
 * updatePalette cancels the previous job and launches a DelayedSwitch for the new image state on
 * the background dispatcher. PageSaver writes all four colour states.
 */
package app.flow3;

import app.collections.ColorStateFactory;
import app.content.MutableColorState;
import app.content.StatePolicy;
import app.di.modules2.StateFactory;
import app.timeline.FlowUtils;
import kotlin.jvm.internal.Intrinsics;
import colors.ColorValue;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.Job;
import coil.compose.AsyncImagePainter;
import tasks.CoroutineUtils;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewStateHolder {
    public final MutableColorState darkMutedColor;
    public final MutableColorState dominantColor;
    public final MutableColorState mutedColor;
    public final CoroutineScope coroutineScope;
    public Job job;
    public final MutableColorState vibrantColor;

    public ViewStateHolder(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.coroutineScope = scope;
        // A fresh job with no parent, so the first updatePalette call has something to cancel
        // without a null check.
        this.job = kotlinx.coroutines.JobKt.Job(null);
        long unset = ColorValue.UNSET;
        ColorValue initial = new ColorValue(unset);
        StatePolicy policy = StatePolicy.DEFAULT;
        this.dominantColor = StateFactory.create(initial, policy);
        this.vibrantColor = ColorStateFactory.create(unset, policy);
        this.mutedColor = ColorStateFactory.create(unset, policy);
        this.darkMutedColor = ColorStateFactory.create(unset, policy);
    }

    public final void updatePalette(AsyncImagePainter.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Cancelling first lets a later call supersede an earlier one, and this.job always holds
        // the most recent launch.
        this.job.cancel(null);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.background;
        DelayedSwitch delayedSwitch = new DelayedSwitch(state, this);
        this.job = CoroutineUtils.launch(this.coroutineScope, dispatcher, null, delayedSwitch, 2);
    }
}
