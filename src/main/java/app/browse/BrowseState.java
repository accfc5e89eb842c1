package app.browse;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.domain.entities.Epg;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.domain.entities.Group;
import app.flow3.ItemsState;

/**
 * Holds the picker's observable state: tab, selected group, groups and channels.
 */
public final class BrowseState {
    private final MutableState tab;
    public final MutableState selectedGroup;
    public final MutableState groups;
    public final MutableState channels;
    /** The programme time line the live player's swipe steps scrub: its programmes and the one shown (-1: none). */
    public final MutableState<java.util.List<Epg>> items;
    public final MutableIntState index;
    /** Whether a swipe over the time line runs. */
    public final SwipeFlag swipe;

    public BrowseState() {
        PickerTab pickerTab = PickerTab.Groups;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.tab = SnapshotStateKt.mutableStateOf(pickerTab, policy);
        // No group is selected at first; readers must allow null.
        this.selectedGroup = SnapshotStateKt.mutableStateOf(null, policy);
        // Both lists start empty, each with its own ItemsState value.
        this.groups = SnapshotStateKt.mutableStateOf(new ItemsState(java.util.Collections.emptyList()), policy);
        this.channels = SnapshotStateKt.mutableStateOf(new ItemsState(java.util.Collections.emptyList()), policy);
        this.items = SnapshotStateKt.mutableStateOf(java.util.Collections.<Epg>emptyList(), policy);
        this.index = SnapshotIntStateKt.mutableIntStateOf(-1);
        this.swipe = new SwipeFlag();
    }

    public final ItemsState getChannels() {
        return (ItemsState) this.channels.getValue();
    }

    public final ItemsState getGroups() {
        return (ItemsState) this.groups.getValue();
    }

    public final PickerTab getTab() {
        return (PickerTab) this.tab.getValue();
    }

    /** The tab in focus, groups or channels: the panes' readers take it as a property, like the lists. */
    public final void setTab(PickerTab tab) {
        this.tab.setValue(tab);
    }
}
