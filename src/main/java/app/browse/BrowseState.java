package app.browse;

import C0.p0_2;

import S.C1_2;
import S.x0_2;
import app.domain.entities.Group;
import app.flow3.ItemsState;

/**
 * Holds the picker's observable state: tab, selected group, groups and channels.
 */
public final class BrowseState {
    public final x0_2 tab;
    public final x0_2 selectedGroup;
    public final x0_2 groups;
    public final x0_2 channels;

    public BrowseState() {
        PickerTab pickerTab = PickerTab.Groups;
        C1_2 policy = C1_2.a;
        this.tab = q6.A_2.c0(pickerTab, policy);
        // No group is selected at first; readers must allow null.
        this.selectedGroup = q6.A_2.c0(null, policy);
        // Both lists start empty, each with its own ItemsState value.
        this.groups = q6.A_2.c0(new ItemsState(Z8.r_2.o1(new Group[0])), new p0_2(2));
        this.channels = q6.A_2.c0(new ItemsState(Z8.r_2.o1(new ChannelWrapper[0])), new p0_2(1));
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
}
