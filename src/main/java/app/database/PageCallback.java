/*
 * Streams programme entries out of an XML guide through SAX callbacks and hands them on in
 * batches. When a programme opens, startElement resets the six-slot fields array and takes the
 * channel, start and stop attributes. characters collects element text, and endElement stores
 * title and desc text. At the closing programme tag, endElement builds a RealmEpg from the fields.
 * Records gather in pending until batchSize is reached, and endDocument flushes the rest. All
 * parse state lives in instance fields, so one instance can serve only one parse at a time.
 */
package app.database;

import app.domain.entities.EpgSource;


import Z8.v_2;

import com.google.firebase.auth.n_2;

import fr.selleren.database.tables.RealmEpg;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

import za.l_2;
import za.p_2;

public final class PageCallback extends DefaultHandler2 {
    public final EpgSource source;
    public final int batchSize;
    public final Function1 onBatch;
    /**
     * Checked at every element start; once it is false, the next startElement throws
     * ParseAbortException and the parse stops.
     */
    public boolean accepting;
    public final StringBuilder text;
    /**
     * Slots in order: channel, start, stop, title, desc and icon src.
     */
    public final String[] fields;
    public final ArrayList pending;
    /**
     * True between a rating start tag and its end tag, so an icon nested in a rating never fills
     * the programme's icon slot.
     */
    public boolean inRating;
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");

    public PageCallback(EpgSource source, int batchSize, Function1 onBatch) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.batchSize = batchSize;
        this.onBatch = onBatch;
        accepting = true;
        text = new StringBuilder();
        fields = new String[6];
        // A negative batchSize makes this constructor throw. With zero, every programme is flushed
        // alone, because the size check after add always passes.
        pending = new ArrayList(batchSize);
    }

    @Override // org.xml.sax.ext.DefaultHandler2, org.xml.sax.ContentHandler
    public final void characters(char[] chars, int start, int length) {
        Intrinsics.checkNotNull(chars);
        text.append(chars, start, (length + start) - start);
    }

    @Override // org.xml.sax.ext.DefaultHandler2, org.xml.sax.ContentHandler
    public final void endDocument() {
        // Sends the last partial batch. When the total was an exact multiple of batchSize, pending
        // is already empty and onBatch is not called.
        ArrayList list = pending;
        if (!list.isEmpty()) {
            ArrayList batch = v_2.x1(list);
            list.clear();
            onBatch.invoke(batch);
        }
    }

    @Override // org.xml.sax.ext.DefaultHandler2, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        EpgSource epgSource = source;
        if (Intrinsics.areEqual("rating", qName)) {
            inRating = false;
        }
        if (qName != null) {
            int hashCode = qName.hashCode();
            StringBuilder content = text;
            String[] values = fields;
            // The hash tests only narrow the choice; each branch still confirms the name with
            // equals, and any other tag is ignored.
            if (hashCode != -968778980) {
                if (hashCode != 3079825) {
                    if (hashCode == 110371416 && qName.equals("title")) {
                        values[3] = content.toString();
                        return;
                    }
                    return;
                }
                if (qName.equals("desc")) {
                    values[4] = content.toString();
                    return;
                }
                return;
            }
            if (qName.equals("programme")) {
                // Any failure below, such as a missing or unparsable start or stop time, drops
                // only this programme through the catch.
                try {
                    String start = values[1];
                    Intrinsics.checkNotNull(start);
                    String stop = values[2];
                    Intrinsics.checkNotNull(stop);
                    DateTimeFormatter formatter = DATE_FORMAT;
                    ZonedDateTime startTime = ZonedDateTime.parse(start, formatter);
                    Instant startInstant = startTime.toInstant();
                    Intrinsics.checkNotNullExpressionValue(startInstant, "toInstant(...)");
                    // Truncates to the whole minute: an epoch second of 125 becomes 120.
                    Instant startMinute = Instant.ofEpochSecond(startInstant.getEpochSecond() - (startInstant.getEpochSecond() % 60));
                    Intrinsics.checkNotNullExpressionValue(startMinute, "ofEpochSecond(...)");
                    Instant stopInstant = ZonedDateTime.parse(stop, formatter).toInstant();
                    Intrinsics.checkNotNullExpressionValue(stopInstant, "toInstant(...)");
                    Instant stopMinute = Instant.ofEpochSecond(stopInstant.getEpochSecond() - (stopInstant.getEpochSecond() % 60));
                    Intrinsics.checkNotNullExpressionValue(stopMinute, "ofEpochSecond(...)");
                    String channelKey = n_2.e(values[0]);
                    // When no usable key comes back, it is set to null here and the null check
                    // below throws, so the programme is dropped.
                    if (channelKey == null || p_2.I1(channelKey)) {
                        channelKey = null;
                    }
                    Intrinsics.checkNotNull(channelKey);
                    // Day of year, hour and minute are joined with no separators: day 5 at 12:03
                    // gives 5123.
                    String timeKey = "" + startTime.getDayOfYear() + startTime.getHour() + startTime.getMinute();
                    // Source id, channel key and start minute make up the hashed key, so the same
                    // programme parsed twice gives RealmEpg the same first argument.
                    String key = epgSource.id + channelKey + timeKey;
                    Intrinsics.checkNotNullParameter(key, "<this>");
                    // 64-bit FNV-1a hash of the key
                    long hash = -3750763034362895579L;
                    for (int i = 0; i < key.length(); i++) {
                        hash = (key.charAt(i) ^ hash) * 1099511628211L;
                    }
                    Object companion = RealmEpg.Companion;
                    String sourceId = epgSource.id;
                    String channel = values[0];
                    Intrinsics.checkNotNull(channel);
                    long epochSecond = startMinute.getEpochSecond();
                    long epochSecond2 = stopMinute.getEpochSecond();
                    String title = values[3];
                    if (title == null) {
                        title = "";
                    }
                    String description = values[4];
                    if (description == null) {
                        description = "";
                    }
                    String icon = values[5];
                    if (icon == null) {
                        icon = "";
                    }
                    RealmEpg epg = new RealmEpg(hash, sourceId, channel, channelKey, epochSecond, epochSecond2, title, description, icon);
                    ArrayList list = pending;
                    list.add(epg);
                    // The batch is taken before pending is cleared, and onBatch runs afterwards.
                    // If the callback throws, pending is already empty and the catch below
                    // swallows the throwable.
                    if (list.size() >= batchSize) {
                        ArrayList batch = v_2.x1(list);
                        list.clear();
                        onBatch.invoke(batch);
                    }
                } catch (Throwable ignored) {
                    // Malformed programmes are skipped
                }
            }
        }
    }

    @Override // org.xml.sax.ext.DefaultHandler2, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws ParseAbortException {
        l_2.o1(text);
        if (!accepting) {
            throw new ParseAbortException();
        }
        if (Intrinsics.areEqual("rating", qName)) {
            inRating = true;
        }
        if (Intrinsics.areEqual("programme", qName)) {
            String[] values = fields;
            int length = values.length;
            for (int i = 0; i < length; i++) {
                values[i] = null;
            }
            // Absent attributes stay null; a missing start or stop makes the check at the closing
            // tag throw.
            values[0] = attributes != null ? attributes.getValue("channel") : null;
            values[1] = attributes != null ? attributes.getValue("start") : null;
            values[2] = attributes != null ? attributes.getValue("stop") : null;
            values[3] = null;
            values[4] = null;
            return;
        }
        // Only icons outside a rating fill slot 5, and a later such icon in the same programme
        // replaces an earlier one.
        if (Intrinsics.areEqual("icon", qName) && !inRating) {
            String[] values = fields;
            String value = attributes != null ? attributes.getValue("src") : null;
            values[5] = value;
        }
    }

}
