package fr.selleren.atv.foundation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderNode
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.epgsources.Guides
import app.ui.actions.UserTopic
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * TvActivity as a user has it under Robolectric: started through the real TvApplication, driven by key presses and
 * read through the semantics of what shows (test tags, texts, the focused tag).
 */
class TvWindow : AutoCloseable {
    init {
        restartUiDispatcher()
    }

    private val controller = Robolectric.buildActivity(TvActivity::class.java).setup()
    val activity: TvActivity = controller.get()

    /** Closes the window as the system does when the app leaves: its screens' work stops with it. */
    override fun close() {
        if (activity.isDestroyed) return
        controller.pause().stop().destroy()
        // Work that other threads were doing for its screens (a stream being set, a query) still comes back to the
        // main thread: it runs here, not on the next test's fresh looper, which would drop it and leave Compose's
        // dispatcher, one for the whole process, waiting for good.
        repeat(10) {
            idle(50)
            Thread.sleep(50)
        }
        // The account's push topic, left at the pause, says goodbye to the backend on a thread of its own: it ends
        // before the test does, and before the test's backend stand-in closes.
        assertTrue("the push topic has ended", Guides.until(10) { !UserTopic.connected.value })
    }

    val root: View = activity.window.decorView

    class Screen(val tags: List<String>, val texts: List<String>, val focused: List<String>)

    fun screen(): Screen {
        val tags = mutableListOf<String>()
        val texts = mutableListOf<String>()
        val focused = mutableListOf<String>()
        fun visit(node: SemanticsNode) {
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            tag?.let { tags += it }
            if (tag != null && node.config.getOrNull(SemanticsProperties.Focused) == true) focused += tag
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::visit)
        }
        windows().flatMap(::composeRoots).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return Screen(tags, texts, focused)
    }

    /** Whether a node tagged [tag] lies wholly within its window's screen, where the user sees it. */
    fun inView(tag: String): Boolean = windows().flatMap(::composeRoots).any { root ->
        fun visit(node: SemanticsNode): Boolean =
            (node.config.getOrNull(SemanticsProperties.TestTag) == tag && node.positionInWindow.let { at ->
                at.x >= 0 && at.y >= 0 && at.x + node.size.width <= root.view.width && at.y + node.size.height <= root.view.height
            }) || node.children.any(::visit)
        visit(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The root views of the windows that show, bottom first: the activity's, then its dialogs'. Windows an earlier
     * test left open (the window manager's list outlives a test) belong to another activity and are skipped.
     */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = (ReflectionHelpers.getField<Any>(global, "mViews") as List<View>).toList()
        return views.filter { owner(it.context).let { owner -> owner == null || owner === activity } }
    }

    private fun owner(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (frames, animations) while other threads work, until [done] or 60 s. */
    fun waitFor(done: (Screen) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (done(screen())) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Runs the main looper for [millis], then draws the windows as the screen would: drawing lays them out (lazy
     * lists compose their rows then), and a window that was never drawn takes no key presses.
     */
    fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        for (window in windows()) {
            if (window.width == 0 || window.height == 0) continue
            // Into a render node, as the device's hardware canvas: a software canvas can't draw the render nodes
            // that lists use while their items move.
            val node = RenderNode("window").apply { setPosition(0, 0, window.width, window.height) }
            window.draw(node.beginRecording())
            node.endRecording()
        }
    }

    /** Presses and lets go of the key [keyCode] on the top window (a dialog's, when one shows). */
    fun press(keyCode: Int, meta: Int = 0) {
        val target = windows().lastOrNull() ?: root
        target.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta))
        target.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta))
        idle(500)
    }

    /** Holds the key [keyCode] down until it repeats, then lets go: a long press. */
    fun longPress(keyCode: Int) {
        val target = windows().lastOrNull() ?: root
        target.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0))
        target.dispatchKeyEvent(KeyEvent(0, 500, KeyEvent.ACTION_DOWN, keyCode, 1))
        target.dispatchKeyEvent(KeyEvent(0, 600, KeyEvent.ACTION_UP, keyCode, 0))
        idle(500)
    }

    /** Types [text] on the top window's focused field, as a keyboard would, a key event a character. */
    fun type(text: String) {
        val target = windows().lastOrNull() ?: root
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { target.dispatchKeyEvent(it) }
        idle(500)
    }

    /** Waits for the root screen, past the splash, and for its first tab to take the focus. */
    fun waitForRoot(): Boolean = waitFor { "Root.Tabs.Home" in it.focused && "Splash" !in it.tags }

    /** Moves the focus with [keyCode] until [tag] has it, at most [max] presses. */
    fun focus(tag: String, keyCode: Int, max: Int = 12): Boolean {
        repeat(max) {
            if (tag in screen().focused) return true
            press(keyCode)
        }
        return tag in screen().focused
    }

    /** Moves the focus with [keyCode] to [tag] and presses it: false, with no press, where it never gets the focus. */
    fun select(tag: String, keyCode: Int): Boolean = focus(tag, keyCode).also { if (it) press(KeyEvent.KEYCODE_DPAD_CENTER) }

    /** Opens the settings from the root screen: true once the root menu shows, its account row in focus. */
    fun openSettings(): Boolean {
        if (!waitForRoot() || !select("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT)) return false
        return waitFor { "RootPage.Home.MyAccount" in it.focused }
    }

    /**
     * Compose runs every screen's coroutines and frames on one dispatcher for the whole run (AndroidUiDispatcher.Main),
     * which posts itself to the main looper and to the choreographer once and waits for them. Robolectric empties both
     * between tests: a test that ended while work was still coming back to its screen (a page's load on another
     * thread) leaves the dispatcher waiting for a call that never comes, and no later screen would change again.
     * Post again what it waits for.
     */
    private fun restartUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
        if (ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch")) Handler(Looper.getMainLooper()).post(callback as Runnable)
        if (ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    fun screenshot(file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Moves down to [row] and presses it. */
fun TvWindow.open(row: String) {
    assertTrue(row, focus(row, KeyEvent.KEYCODE_DPAD_DOWN, 20))
    press(KeyEvent.KEYCODE_DPAD_CENTER)
}

/** Gives the row [row] the text [value] in the input dialog. */
fun TvWindow.enter(row: String, value: String) {
    open(row)
    assertTrue("the input dialog of $row shows", waitFor { "Dialog.Input.Text" in it.focused })
    type(value)
    assertTrue(focus("OK", KeyEvent.KEYCODE_TAB))
    press(KeyEvent.KEYCODE_DPAD_CENTER)
    assertTrue(waitFor { "Dialog.Input" !in it.tags })
}
