/*
 * Holds snapshot state values: query text, the ItemsState list, a RowType filter, a loading flag,
 * an animated progress value, a page index and an error. TitleUpdateLambda writes query,
 * ItemsUpdateLambda writes items and LoadingUpdateLambda writes loading. The static
 * defaultTextStyle pairs CardStateSaver with CardStateRestorer.
 */
package app.cards.ui;

import app.arrays.ArrayUtils;

import app.content.EqualityPolicy;
import app.content.MutableIntState;
import app.content.MutableValue;
import app.di.modules2.SnapshotUtils;
import app.flow3.ItemsState;
import app.timeline.FlowUtils;
import app.ui5.AnimatableFloat;
import app.ui5.FloatConverter;
import app.vod.ui.CardItem;
import app.vod.ui.RowType;

import app.saving.SaverPair;
import app.saving.SaverPairDefaults;

public final class SearchState implements CatalogFetchAction {
    public final MutableValue query;
    public final MutableValue items;
    public final MutableValue filter;
    public final AnimatableFloat progress;
    public final MutableValue loading;
    public final MutableIntState pageIndex;
    public final MutableValue error;

    static {
        CardStateSaver saver = CardStateSaver.stateSaver;
        CardStateRestorer restorer = CardStateRestorer.restore;
        SaverPair saverPair = SaverPairDefaults.DEFAULT;
       defaultTextStyle = new SaverPair(saver, restorer);
    }

    public SearchState() {
        // Every value starts empty or off: an empty query, an empty item list, filter Regular,
        // loading false and error null.
        this.query = SnapshotUtils.mutableStateOf("", EqualityPolicy.DEFAULT);
        this.items = SnapshotUtils.mutableStateOf(new ItemsState(ArrayUtils.asList(new CardItem[0])), EqualityPolicy.DEFAULT);
        this.filter = SnapshotUtils.mutableStateOf(RowType.Regular, EqualityPolicy.DEFAULT);
        this.loading = SnapshotUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.DEFAULT);
        // Progress starts at 0, and pageIndex uses a dedicated int state that also starts at 0.
        this.progress = new AnimatableFloat(Float.valueOf(0.0F), FloatConverter.DEFAULT, Float.valueOf(0.01F), 8);
        this.pageIndex = FlowUtils.createIntState(0);
        this.error = SnapshotUtils.mutableStateOf(null, EqualityPolicy.DEFAULT);
    }

    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public static final SaverPair defaultTextStyle;
}
