/*
 * Value type that holds an icon, info, kind, status, title and live and selected flags, and
 * exposes icon and info through the ChannelItem overrides. equals compares all seven fields, using
 * null-safe checks except for kind, which is compared with ==. hashCode folds the same fields with
 * the multiply-by-31 chain, so equal objects hash alike.
 */
package app.ui.model;

import android.graphics.drawable.Drawable;

import channels.ChannelKind;
import kotlin.jvm.internal.Intrinsics;
import status.ChannelStatus;

public final class ChannelLogo extends ChannelItem {
    public final Drawable icon;
    public final ChannelInfo info;

    public final boolean isSelected;
    public final ChannelKind kind;
    public final boolean isLive;
    public final String title;

    /**
     * May be null; hashCode counts a null status as 0.
     */
    public final ChannelStatus status;

    public ChannelLogo(Drawable drawable,
                       ChannelInfo channelInfo,
                       ChannelKind channelKind,
                       ChannelStatus channelStatus,
                       String title,
                       boolean isLive,
                       boolean isSelected) {
        this.icon = drawable;
        this.info = channelInfo;
        this.kind = channelKind;
        this.status = channelStatus;
        this.title = title;
        this.isLive = isLive;
        this.isSelected = isSelected;
    }

    @Override // app.ui.model.ChannelItem
    public Drawable getIcon() {
        return this.icon;
    }

    @Override // app.ui.model.ChannelItem
    public ChannelInfo getInfo() {
        return this.info;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChannelLogo)) {
            return false;
        }
        ChannelLogo channelLogo = (ChannelLogo)object;
        return Intrinsics.areEqual((Object)this.icon, (Object)channelLogo.icon) && Intrinsics.areEqual((Object)this.info, (Object)channelLogo.info) && (this.kind == channelLogo.kind) && Intrinsics.areEqual((Object)this.status, (Object)channelLogo.status) && Intrinsics.areEqual((Object)this.title, (Object)channelLogo.title) && this.isLive == channelLogo.isLive && this.isSelected == channelLogo.isSelected;
    }

    public int hashCode() {
        // hashCode is called directly on icon, info and kind, so all three must be non-null here,
        // while status and title may be null.
        int iconHash = this.icon.hashCode();
        int withInfo = (iconHash * 31 + this.info.hashCode()) * 31;
        int kindHash = this.kind.hashCode();
        int withKind = withInfo + kindHash;

        ChannelStatus channelStatus = this.status;
        int statusHash = channelStatus == null ? 0 : channelStatus.hashCode();

        int shifted = withKind * 31;
        String str = this.title;
        int titleHash = str == null ? 0 : str.hashCode();
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int liveHash = this.isLive ? 1231 : 1237;
        int selectedHash = this.isSelected ? 1231 : 1237;
        // For example, with every earlier term 0, title null and both flags false: 1237 times 31
        // is 38347, plus 1237 gives 39584.
        return (((shifted + statusHash) * 31 + titleHash) * 31 + liveHash) * 31 + selectedHash;
    }
}
