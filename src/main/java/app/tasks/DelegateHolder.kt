/*
 * Serves many unrelated roles from one class: each constructor fixes a role number in kind and
 * stores the object that role works on in delegate, and each method casts delegate to the type it
 * needs, so a method only works on an instance built for its role and otherwise fails with a
 * ClassCastException. Field writers pass field numbers and encoded values to an output object that
 * is linked back to this holder. Menu, hover and toolbar callbacks forward to presenter, popup or
 * view state, and media callbacks forward to a codec, a streaming period or an audio renderer's
 * event handler. Work-spec lookups fill caller-supplied maps from a database, and the typeface
 * helpers pick the closest font entry, build a Typeface from a file and record its family in a
 * concurrent map held as delegate.
 */
package app.tasks

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.datastore.preferences.protobuf.J_2
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.q0_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.media3.decoder.ffmpeg.c_2
import app.audio.AudioEventTask
import app.audio.BufferEnqueuer
import app.audio.CodecAudioRenderer
import app.check.Checks
import app.collection.SizedStore
import app.core.SessionHandle
import app.cursor.CursorHelper
import app.db.BoundQuery
import app.db.Database
import app.decoder.CryptoData
import app.events.StateCallback
import app.extract.ExtractCallback
import app.font.FontFamilyEntry
import app.font.FontFileEntry
import app.fontprovider.FontResult
import app.insets.InsetsBuilderApi29
import app.insets.InsetsBuilderApi30
import app.insets.InsetsBuilderBase
import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerBase
import app.load.LoadCallback
import app.mainthread.ActionPresenter
import app.mainthread.ItemClickListener
import app.mainthread.ItemPage
import app.mainthread.MenuPresenterHolder
import app.mainthread.MenuViewState
import app.mainthread.ToolbarClickListener
import app.media.AudioAttrs
import app.media.CapturePolicyApi29
import app.media.FormatInfo
import app.media.MimeTypeUtil
import app.media.SpatializationApi32
import app.media.TrackGroupData
import app.menu.CascadingPopup
import app.menu.HoverOpenTask
import app.menu.MenuBuilderCallback
import app.menu.MenuData
import app.menu.MenuItemData
import app.menu.MenuPresenterCallback
import app.menu.PopupMenuInfo
import app.menu.SubMenuData
import app.output.OutputCallback
import app.player.source.ChildMediaPeriod
import app.player.source.ContinuousLoader
import app.player.source.PendingLoad
import app.player.source.TrackGroupList
import app.query.DbQuery
import app.renderer.Capabilities
import app.room.RelationHelper
import app.shared.Selector
import app.sql.SqlText
import app.streaming.StreamSlots
import app.streaming.StreamWrapper
import app.streaming.StreamingMediaPeriod
import app.text.Strings
import app.textview.TextViewHelper
import app.typeface.TypefaceHelper
import app.util.AppLog
import app.util.Platform
import app.util2.WorkData
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.l_2
import kotlin.math.abs

/**
 * Shared implementation of many roles; [kind] selects the role and [delegate] holds
 * the object that role works on.
 */
open class DelegateHolder : ItemPage,
    MenuPresenterCallback,
    MenuBuilderCallback, MenuPresenterHolder,
    androidx.lifecycle.E_2,
    StateCallback,
    BufferEnqueuer,
    ChildMediaPeriod,
    OutputCallback,
    ExtractCallback,
    com.google.common.util.concurrent.i_2,
    LoadCallback {
    /**
     * Set once by whichever constructor runs, and its runtime type follows kind, e.g. a ByteBuffer
     * for kind 15 or a StreamingMediaPeriod for kind 23; methods cast it to the type they expect
     * without checking kind first.
     */
    @JvmField
    val delegate: Any

    // Identifies the role of the underlying delegate
    @JvmField
    var kind: Int

    /**
     * Builds a default delegate for the given kind; any kind not listed, e.g. 0, gets an empty
     * ConcurrentHashMap, which is the map createTypefaceFromFamily fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            9 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Kind 9 picks the newest insets builder the device supports: SDK 30 or higher
                // uses the API 30 variant, exactly 29 uses the API 29 variant, and anything older
                // the base one.
                if (sdkInt >= 30) {
                    InsetsBuilderApi30()
                } else if (sdkInt >= 29) {
                    InsetsBuilderApi29()
                } else {
                    InsetsBuilderBase()
                }
            }
            29 -> Selector(0)
            24 -> SparseArray<Any>()
            25 -> SizedStore(20)
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Kind 19 copies content type, flags and usage into a platform AudioAttributes builder and
     * stores the built attributes.
     */
    constructor(g: AudioAttrs) {
        this.kind = 19
        val builder = AudioAttributes.Builder().setContentType(g.contentType).setFlags(g.flags)
            .setUsage(g.usage)
        val sdkInt = Platform.sdkInt
        // Capture policy is applied only on SDK 29 and above, and spatialization behavior only on
        // 32 and above; on older devices those AudioAttrs values are ignored.
        if (sdkInt >= 29) {
            CapturePolicyApi29.apply(builder, g.capturePolicy)
        }
        if (sdkInt >= 32) {
            SpatializationApi32.apply(builder, g.spatializationBehavior)
        }
        this.delegate = builder.build()
    }

    final override fun shutdown() {
    }

    constructor(n: StreamingMediaPeriod) {
        this.kind = 23
        this.delegate = n
    }

    /**
     * Runs once per stream wrapper that finishes preparing, and does work only on the call that
     * brings pendingPrepareCount to zero or below; that call flattens every wrapper's track groups
     * into one list and reports the period as prepared.
     */
    fun finishTrackSetup() {
        val host = this.delegate as StreamingMediaPeriod

        // With a starting count of 2, the first call leaves 1 and returns; the second reaches 0
        // and continues.
        val c = --host.pendingPrepareCount
        if (c > 0) {
            return
        }

        // The first pass only sizes the array: wrappers with 2 and 3 groups give 5 slots.
        var i1 = 0
        for (rp: StreamWrapper in host.streamWrappers) {
            rp.assertPrepared()
            i1 += rp.trackGroups.length
        }

        // The second pass copies groups in wrapper order, so the example fills slots 0-1 from the
        // first wrapper and 2-4 from the second.
        val array = arrayOfNulls<TrackGroupData>(i1)
        var i2 = 0
        for (rp: StreamWrapper in (this.delegate as StreamingMediaPeriod).streamWrappers) {
            rp.assertPrepared()
            val rpEntriesCount = rp.trackGroups.length
            for (i4 in 0 until rpEntriesCount) {
                rp.assertPrepared()
                array[i2++] = rp.trackGroups.get(i4)
            }
        }

        // The list is stored before the callback runs, so the callback can already read
        // host.trackGroups.
        host.trackGroups = TrackGroupList(array)
        host.callback.onPrepared(host)
    }

    // Generic constructor for delegate
    constructor(b: Any, i1: Int) {
        // Pairs any delegate with any kind; the caller must choose a kind whose methods expect
        // this delegate's type.
        this.kind = i1
        this.delegate = b
    }

    constructor(b: MenuViewState) {
        this.kind = 6
        this.delegate = b
    }

    /**
     * Closing a submenu also closes its whole root menu with false, before the presenter's own
     * callback, if one is set, hears of the close.
     */
    final override fun onCloseMenu(menu: MenuData, allMenusAreClosing: Boolean) {
        if (menu is SubMenuData) {
            menu.rootMenu().close(false)
        }
        val menuPresenterCallback = (this.delegate as ActionPresenter).callback
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Returns false for the presenter's own top-level menu; any other menu must be a SubMenuData,
     * and the answer comes from the presenter's callback, or false when there is none.
     */
    final override fun onOpenSubMenu(menu: MenuData): Boolean {
        if (menu === (this.delegate as ActionPresenter).menu) {
            return false
        }
        (menu as SubMenuData).item.javaClass
        val menuPresenterCallback = (this.delegate as ActionPresenter).callback
        return menuPresenterCallback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * Kind 8 gives SDK 30 and above the API 30 insets controller, which also keeps the view in its
     * view field; older devices get the base controller.
     */
    constructor(c: View) {
        this.kind = 8
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(c)
            controller.view = c
            this.delegate = controller
        } else {
            this.delegate = InsetsControllerBase(c)
        }
    }

    /**
     * Only works when the delegate is a SessionHandle, which among these constructors only the
     * generic two-argument one can supply.
     */
    fun releaseHandle() {
        (this.delegate as SessionHandle).release()
    }

    fun flushOutput() {
        (this.delegate as SessionHandle).flush()
    }

    /**
     * Kind 11 stores this holder in the output's c field, and writeGroupField later passes that
     * field to the schema, so nested fields are written through this same holder.
     */
    constructor(output: q_2) {
        this.kind = 11
        J_2.a(output, "output")
        this.delegate = output
        output.c = this
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        val r1 = this.delegate as q_2
        r1.J(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: androidx.datastore.preferences.protobuf.i_2) {
        val r1 = this.delegate as q_2
        r1.L(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val r1 = this.delegate as q_2
        // The double goes out as its raw 64-bit pattern through the same call writeFixed64 uses;
        // raw bits keep NaN payloads unchanged.
        r1.P(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        // writeEnum uses this same call, so an enum value is written exactly like an int32, while
        // writeUInt32 uses a different call.
        r1.R(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        r1.N(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        val r1 = this.delegate as q_2
        r1.P(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val r1 = this.delegate as q_2
        // Floats, as raw bits, share this call with writeFixed32 and writeSFixed32.
        r1.N(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    // Writes the message between start-group (3) and end-group (4) tags
    @Throws(IOException::class)
    fun writeGroupField(fieldNumber: Int, schema: q0_2, o: Any) {
        // Tag order matters: start-group tag 3, then the message body, then end-group tag 4 for
        // the same field number, with the body written by the schema through the holder linked in
        // the constructor.
        val r1 = this.delegate as q_2
        val message = o as b_2
        r1.X(fieldNumber, 3)
        schema.i(message, r1.c)
        r1.X(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        r1.R(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        val r1 = this.delegate as q_2
        r1.a0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: q0_2, o: Any) {
        val r1 = this.delegate as q_2
        // Unlike writeGroupField, no tags are written here; the field number, message and schema
        // all go to one output call.
        r1.T(fieldNumber, o as b_2, schema)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        r1.N(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        val r1 = this.delegate as q_2
        r1.P(fieldNumber, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        // Example: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negatives
        // stay small; shr 31 is all ones for negatives and zero otherwise.
        r1.Y(fieldNumber, (value shr 31) xor (value shl 1))
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        val r1 = this.delegate as q_2
        // The same mapping on 64 bits, e.g. -3 becomes 5 and 3 becomes 6.
        r1.a0(fieldNumber, (value shr 63) xor (value shl 1))
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        val r1 = this.delegate as q_2
        // Passes the value without the ZigZag step used by writeSInt32.
        r1.Y(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        val r1 = this.delegate as q_2
        // writeInt64 uses this same call, so int64 and uint64 values are written identically.
        r1.a0(fieldNumber, value)
    }

    final override fun p(o: Any?) {
        if (o as androidx.lifecycle.u_2? != null) {
            val host = this.delegate as androidx.fragment.app.m_2
            if (host.v0) {
                host.E()
                throw NullPointerException()
            }
        }
    }

    final override fun flush() {
    }

    constructor(b: ByteBuffer) {
        // Kind 15 sets big-endian order on the caller's buffer object itself, so later reads by
        // anyone holding that buffer are big-endian too.
        this.kind = 15
        this.delegate = b
        b.order(ByteOrder.BIG_ENDIAN)
    }

    fun readUnsignedInt(): Long {
        val byteBuffer: ByteBuffer = delegate as ByteBuffer
        // Reads four bytes at the current position and advances it by 4, then masks off sign
        // extension: bytes FF FF FF FE read as -2 and return 4294967294; fewer than four remaining
        // bytes throw BufferUnderflowException.
        return byteBuffer.int.toLong() and 4294967295L
    }

    fun skipBytes(count: Int) {
        // Moves the position forward by count without reading; a target below zero or past the
        // limit makes Buffer.position throw IllegalArgumentException.
        val byteBuffer = delegate as ByteBuffer
        (byteBuffer as Buffer).position(byteBuffer.position() + count)
    }

    constructor(view: TextView) {
        this.kind = 16
        // Kind 16 rejects a null view with the given message before the helper is built.
        Checks.notNull(view, "textView cannot be null")
        this.delegate = TextViewHelper(view)
    }

    final override fun onMenuModeChange(menu: MenuData) {
        // The callback read from the action menu view may be null, and then the mode change is
        // dropped.
        val callback = (this.delegate as ActionMenuView).S
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    final override fun onSuccess(o: Any?) {
        (this.delegate as PendingLoad).javaClass
        throw NullPointerException()
    }

    final override fun m(e: Throwable?) {
        (this.delegate as PendingLoad).javaClass
        throw NullPointerException()
    }

    final override fun awaitCompletion() {
    }

    override fun onStateChanged(state: Int) {
    }

    final override fun start() {
    }

    final override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns false when the view has no click listener; otherwise the listener must be a
        // ToolbarClickListener, and the result is what the toolbar's menu host returns from
        // dispatchSelection, without using the clicked item.
        val listener: ItemClickListener? = (delegate as ActionMenuView).a0
        return listener != null && (listener as ToolbarClickListener).toolbar.menuHost.dispatchSelection()
    }

    final override fun onContinueLoadingRequested(loader: ContinuousLoader) {
        // The loader must be a StreamWrapper or the cast throws; the request is then passed up
        // with the whole period, not the wrapper, as its source.
        loader as StreamWrapper
        val host = this.delegate as StreamingMediaPeriod
        host.callback.onContinueLoadingRequested(host)
    }

    final override fun setParameters(params: Bundle) {
        (this.delegate as MediaCodec).setParameters(params)
    }

    /**
     * MediaCodec takes an extra offset and a different argument order, so the offset is fixed at 0
     * and presentationTimeUs and flags are swapped into place.
     */
    final override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * The offset is again 0, and the crypto data's frameworkInfo supplies the platform CryptoInfo
     * that MediaCodec needs for encrypted input.
     */
    final override fun queueSecureInputBuffer(index: Int, inputBuffer: CryptoData, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, inputBuffer.frameworkInfo, presentationTimeUs, flags)
    }

    override fun onSelected(position: Int) = Unit

    override fun onScrolled(position: Int, offset: Float) = Unit

    // Schedules opening the submenu after the hovered one, 200 ms from now
    final override fun onItemHoverEnter(menu: MenuData, item: MenuItemData) {
        val host = this.delegate as CascadingPopup
        // Clearing with a null token removes every pending hover task on the popup handler, so
        // only the newest hover can lead to a submenu opening.
        host.handler.removeCallbacksAndMessages(null)

        // Finds the hovered menu among the showing popups by identity; index -1 means it is not
        // showing, and then nothing is scheduled.
        val size = host.showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (host.showingMenus[index] as PopupMenuInfo).menu) {
                break
            }
            index++
        }

        if (index == -1) {
            return
        }
        // The entry after the hovered one, or null when the hovered menu is the last one showing,
        // goes to the task: with A, B, C showing, hovering in B passes C and hovering in C passes
        // null.
        ++index
        val next: PopupMenuInfo? = if (index < host.showingMenus.size) host.showingMenus[index] as PopupMenuInfo else null
        val task = HoverOpenTask(this, next, item, menu, 0)
        // The menu serves as the message token so that onItemHoverExit can cancel just this menu's
        // task; the delay is added to uptimeMillis, the clock postAtTime uses.
        host.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L)
    }

    final override fun onItemHoverExit(menu: MenuData, item: MenuItem) {
        val host = this.delegate as CascadingPopup
        // Cancels only tasks posted with this menu as token, leaving those of other menus queued.
        host.handler.removeCallbacksAndMessages(menu)
    }

    fun onAudioSinkError(error: Exception) {
        // Kind 20 reads the event dispatcher from the c_2 renderer's P field, and every other kind
        // assumes a CodecAudioRenderer; both branches log the error, then post it to the
        // dispatcher's handler.
        when (this.kind) {
            20 -> {
                AppLog.error("DecoderAudioRenderer", "Audio sink error", error)
                val eventDispatcher: EventRelay = (this.delegate as c_2).P
                val handler = eventDispatcher.target as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(eventDispatcher, error, 1))
                }
            }

            else -> {
                AppLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
                val eventDispatcher: EventRelay = (this.delegate as CodecAudioRenderer).eventDispatcher
                val handler = eventDispatcher.target as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(eventDispatcher, error, 1))
                }
            }
        }
    }

    // Constructor for kind 19
    constructor(g: AudioAttrs, id: Int) : this(g)

    // Constructor for kind 20
    constructor(c: c_2) : this(c, 20)

    // Constructor for kind 21
    constructor(b: CodecAudioRenderer) : this(b, 21)

    /**
     * Returns Capabilities.create with first value 0 for non-image or null MIME types, 4 for the
     * listed image types and 1 for any other image type; image/heif on SDK 25 fails the SDK check,
     * falls out of the when and gets 1, while on SDK 26 it gets 4.
     */
    fun getImageFormatSupport(format: FormatInfo): Int {
        val mimeType = format.mimeType
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val sdkInt = Platform.sdkInt
            when (format.mimeType) {
                "image/heif" -> if (sdkInt >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    fun supportsCaptionFormat(s: FormatInfo): Boolean {
        val mimeType = s.mimeType
        val delegate = this.delegate as Selector
        // Objects.equals lets a null MIME type compare as false; the three caption types count as
        // supported even when the selector rejects the format.
        return delegate.supportsFormat(s) || Objects.equals(mimeType, "application/cea-608") ||
                Objects.equals(mimeType, "application/x-mp4-cea-608") || Objects.equals(mimeType, "application/cea-708")
    }

    /**
     * Appends each matching work spec's progress to the list stored under its id in map; ids with
     * no row keep their lists unchanged, and rows whose id is not a key are skipped.
     */
    fun addWorkProgress(map: HashMap<String, ArrayList<Any>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are queried in chunks
        if (map.size > 999) {
            // More than 999 ids go through RelationHelper.fetchInChunks with ChunkAction variant 1
            // instead; 999 is SQLite's long-standing default limit on bound parameters, and each
            // id takes one.
            RelationHelper.fetchInChunks(map, ChunkAction(this, 1))
            return
        }
        val builder = Strings.builderOf("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (")
        val size = keys.size
        // One placeholder is appended per key, and the keys are bound below starting at index 1 in
        // the key set's iteration order.
        SqlText.appendPlaceholders(size, builder)
        val query = BoundQuery.acquire(size, builder.append(")").toString())
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = DbQuery.query(delegate as Database, query, false)
        try {
            // Returning when the id column is missing still closes the cursor through finally.
            val column = CursorHelper.columnIndex(cursor, "work_spec_id")
            if (column == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(column)]
                if (list != null) {
                    // Column 0 holds the progress blob, which is turned into WorkData before being
                    // added.
                    list.add(WorkData.fromBytes(cursor.getBlob(0)))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Follows the same query shape as addWorkProgress but reads tag strings from WorkTag; the
     * chunked path uses ChunkAction variant 0.
     */
    fun addWorkTags(map: HashMap<String, ArrayList<Any>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are queried in chunks
        if (map.size > 999) {
            RelationHelper.fetchInChunks(map, ChunkAction(this, 0))
            return
        }
        val builder = Strings.builderOf("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (")
        val size = keys.size
        SqlText.appendPlaceholders(size, builder)
        val query = BoundQuery.acquire(size, builder.append(")").toString())
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = DbQuery.query(delegate as Database, query, false)
        try {
            val column = CursorHelper.columnIndex(cursor, "work_spec_id")
            if (column == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(column)]
                if (list != null) {
                    // Column 0 is the tag text, and every row for an id is appended, so repeated
                    // rows give repeated entries.
                    list.add(cursor.getString(0))
                }
            }
        } finally {
            cursor.close()
        }
    }

    // Constructor for kind 22
    constructor() {
        this.kind = 22
        this.delegate = StreamSlots(5)
    }

    companion object {
        // Picks the entry closest to the requested weight (bit 0: bold) and italic (bit 1) style
        @JvmStatic
        fun findBestMatch(os: Array<out Any?>, style: Int, selector: Selector): Any? {
            // The score is twice the weight gap plus 1 for an italic mismatch, so weight always
            // outranks italic: for style 3 (700, italic), a 700 upright entry scores 1 and a 600
            // italic entry scores 200, so the upright one wins.
            val weight: Int = if ((style and 1) == 0) 400 else 700
            val italic: Boolean = (style and 2) != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (o1 in os) {
                // Selector kind 0 reads entries as FontResult and any other kind reads them as
                // FontFileEntry; an entry of the other type throws on the cast.
                val selectorKind = selector.kind
                val entryWeight = when (selectorKind) {
                    0 -> (o1 as FontResult).weight
                    else -> (o1 as FontFileEntry).weight
                }
                val distance = abs(entryWeight - weight) * 2
                val entryItalic = when (selectorKind) {
                    0 -> (o1 as FontResult).italic
                    else -> (o1 as FontFileEntry).italic
                }
                val score = distance + (if (entryItalic == italic) 0 else 1)

                // The strict comparison keeps the earliest entry on a tie, and an empty array
                // returns null.
                if (best == null || bestScore > score) {
                    best = o1
                    bestScore = score
                }
            }
            return best
        }
    }

    open fun createTypefaceFromFamily(context: Context, f: FontFamilyEntry, resources: Resources, i1: Int): Typeface? {
        // Selector(1) makes findBestMatch read entries as FontFileEntry; an empty family returns
        // null before any file work.
        val u = Selector(1)
        val bestMatch = findBestMatch(f.entries, i1, u) as FontFileEntry? ?: return null

        // Creation goes through the shared TypefaceHelper.impl, which may be a different instance,
        // while the family is recorded in this instance's map.
        val typefaceInstance: DelegateHolder = TypefaceHelper.impl
        val resourceId = bestMatch.resourceId
        val fileName = bestMatch.fileName
        val typeface = typefaceInstance.createTypefaceFromResources(context, resources, resourceId, fileName, i1)
        if (typeface != null) {
            // A successful typeface is cached under a key built from the resources, resource id,
            // file name and style.
            val unique = TypefaceHelper.createResourceUid(resources, resourceId, fileName, 0, i1)
            TypefaceHelper.cache.put(unique, typeface)
        }

        // Remembers the family under the typeface's native handle
        val nativeInstance: Long
        if (typeface != null) {
            nativeInstance = try {
                // Reflection reads the platform Typeface's private native_instance field; when the
                // field is missing or inaccessible, the error is logged, the handle stays 0 and
                // the typeface is still returned.
                val declaredField: Field = Typeface::class.java.getDeclaredField("native_instance")
                declaredField.isAccessible = true
                (declaredField.get(typeface) as Number).toLong()
            } catch (e: NoSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            } catch (e: IllegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            }
        } else {
            nativeInstance = 0L
        }
        // A zero handle is never stored; the delegate must be the ConcurrentHashMap that the
        // one-argument constructor gives unlisted kinds.
        if (nativeInstance != 0L) {
            @Suppress("UNCHECKED_CAST")
            (delegate as ConcurrentHashMap<Long, FontFamilyEntry>).put(nativeInstance, f)
        }
        return typeface
    }

    open fun createTypefaceFromFontInfo(context: Context, infos: Array<FontResult>, i1: Int): Typeface? {
        var inputStream: InputStream? = null
        // An empty array returns null; otherwise the best entry by weight and italic is opened
        // from its URI.
        if (infos.size < 1) {
            return null
        }
        val font = findBestFontInfo(i1, infos)
        try {
            inputStream = context.contentResolver.openInputStream(font!!.uri)
            return createTypefaceFromStream(context, inputStream)
        } catch (ignored: IOException) {
            return null
        } finally {
            l_2.q(inputStream)
        }
    }

    open fun createTypefaceFromStream(context: Context, inputStream: InputStream?): Typeface? {
        // A null file from l_2.N returns null at once; otherwise the file is deleted in finally on
        // every path, after Typeface.createFromFile has read it.
        val file: File = l_2.N(context) ?: return null
        try {
            if (!l_2.x(file, inputStream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (ignored: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createTypefaceFromResources(context: Context, resources: Resources, i1: Int, s: String, i2: Int): Typeface? {
        // Uses the same flow as createTypefaceFromStream, but the file is filled from resource i1;
        // a false result from l_2.w returns null, and the file is still deleted.
        val file: File = l_2.N(context) ?: return null
        try {
            if (!l_2.w(file, resources, i1)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (ignored: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun findBestFontInfo(i1: Int, infos: Array<FontResult>): FontResult? {
        // Selector(0) makes the comparison read entries as FontResult.
        return findBestMatch(infos, i1, Selector(0)) as FontResult?
    }
}
