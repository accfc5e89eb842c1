/*
 * Turns libmpv property-change events for "sub-text" into a list of SubtitleCue objects, one per
 * text line, and hands that list to the owning PlayerSubtitles' onSubtitlesChanged callback. Other
 * event types and property names are ignored.
 */
package app.display;

import fr.selleren.libmpv.LibMpv;
import fr.selleren.libmpv.MpvPlayer;

import collections.CollectionUtils;
import collections.ListIterable;
import lists.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import subtitles.SubtitleCue;
import text.StringChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubtitleEventListener implements MpvPlayer.EventListener {
    public final PlayerSubtitles owner;

    public SubtitleEventListener(PlayerSubtitles playerSubtitles) {
        this.owner = playerSubtitles;
    }

    @Override // fr.selleren.libmpv.MpvPlayer.EventListener
    public void onEvent(LibMpv.Event event) {
        String subtitleText;
        Intrinsics.checkNotNullParameter(event, "it");
        PlayerSubtitles playerSubtitles = this.owner;
        if (!(event instanceof LibMpv.Event.PropertyChange)) {
            return;
        }
        LibMpv.Event.PropertyChange propertyChange = (LibMpv.Event.PropertyChange) event;
        if (Intrinsics.areEqual(propertyChange.getName(), "sub-text")) {
            // A value that is not an MpvString, or a null string, becomes an empty string, so the
            // callback still runs when the subtitle text goes away.
            LibMpv.Value value = propertyChange.getValue();
            String str = null;
            if (value instanceof LibMpv.Value.MpvString) {
                subtitleText = ((LibMpv.Value.MpvString) value).unbox_impl();
            } else {
                subtitleText = null;
            }
            if (subtitleText != null) {
                str = subtitleText;
            }
            if (str == null) {
                str = "";
            }
            // Example: "Hi\nthere" gives the lines Hi and there, which become two cues with
            // indices 0 and 1.
            List lines = StringChecks.split(str, new String[]{"\n"});
            Iterable lineIterable = new ListIterable(lines);
            Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(lineIterable, 10));
            Iterator it = lineIterable.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int i3 = i2 + 1;
                // The index only turns negative after integer overflow, and then it throws rather
                // than emitting a wrong index.
                if (i2 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Each cue gets its line text and its zero-based line index. Every other argument
                // is the same fixed value for all cues.
                arrayList.add(new SubtitleCue((String) next, null, null, null, i2, 1, Integer.MIN_VALUE, -3.4028235E38f,
                        Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false,
                        -16777216, 2, 0.0f));
                i2 = i3;
            }
            // The callback gets the complete list once per event, not one call per line.
            playerSubtitles.onSubtitlesChanged.invoke(arrayList);
        }
    }
}
