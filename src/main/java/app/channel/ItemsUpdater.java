/*
 * Rebuilds two HomeViewModel states from ChannelViewModel's channel rows: playlists receives the
 * rows unchanged, and groups receives a Home destination followed by one GroupDestination per
 * LazyRow. Each invoke makes a fresh copy through create and runs it straight through, returning
 * Unit.
 */
package app.channel;

import app.flow3.ItemsState;
import app.home2.GroupDestination;
import app.home2.HomeDestination;
import app.home2.HomeViewModel;
import app.vod.ui.EagerRow;
import app.vod.ui.LazyRow;
import app.vod.ui.RowModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final ChannelViewModel state;

    public ItemsUpdater(HomeViewModel viewModel, ChannelViewModel state, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemsUpdater(this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ItemsUpdater) this.create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        ChannelViewModel channelState;
        // Playlists take the current channels value, not the list passed to invoke, because create
        // drops that argument.
        ItemsState playlists = new ItemsState((List) (channelState = this.state).channels.getValue());
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.playlists.setValue(playlists);
        ListBuilder destinations = new ListBuilder();
        // Home is always the first destination, ahead of every group.
        destinations.add(HomeDestination.instance);
        Iterable rows = (Iterable) (List) channelState.channels.getValue();
        ArrayList channelDestinations = new ArrayList<>();

        // Only lazily loaded rows get their own group destination.
        for (RowModel it : (Iterable<RowModel>) rows) {
            GroupDestination destination;
            if (it instanceof EagerRow) {
                destination = null;
            } else {
                // A row that is neither EagerRow nor LazyRow throws here; by then playlists has
                // already been updated, but groups keeps its old value.
                if (!(it instanceof LazyRow)) {
                    throw new G0.e_2(0, 0);
                }
                destination = new GroupDestination(((LazyRow) it).group);
            }

            if (destination != null) {
                channelDestinations.add(destination);
            }
        }

        // Example: rows [EagerRow, LazyRow g1, LazyRow g2] give destinations [Home, Group g1,
        // Group g2], in row order.
        destinations.addAll(channelDestinations);
        ListBuilder built = x5.j_2.l(destinations);
        ItemsState groups = new ItemsState(built);
        homeViewModel.groups.setValue(groups);
        return Unit.INSTANCE;
    }
}
