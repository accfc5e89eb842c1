package playback

import P1.k_2
import P1.l0_2
import P1.s_2
import S1.B_2
import S1.a
import S1.w_2
import S1.x_2
import S1.z_2
import android.content.Context
import android.os.Looper
import android.util.Pair
import android.view.Surface
import c2.G_2
import g5.x0_2
import `j$`.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.l_2
import playback.C_2
import playback.D_2
import playback.E_2
import playback.b_2
import playback.p_2

class PlaybackRenderer(factory: G_2) : E_2 {

    val context: Context = factory.b as Context
    val buffers: b_2

    init {
        val factoryBuffers = factory.d as b_2?
        l_2.n(factoryBuffers)
        buffers = factoryBuffers!!
    }

    var frameQueue: FrameQueue? = null
    var eventListener: p_2? = null
    var state: C_2 = C_2.C
    var formats: List<*>? = null
    var status: Int = STATUS_UNSET
    var surfaceInfo: Pair<Surface, w_2>? = null
    var frameCount = 0
    var handler: z_2? = null
    var clock: a = a.a
    var executor: Executor = DEFAULT_EXECUTOR

    companion object {
        val DEFAULT_EXECUTOR: Executor = o.a(2)
        private const val STATUS_UNSET = 0
        private const val STATUS_READY = 1
    }

    fun prepare(format: s_2) {
        l_2.m(status == STATUS_UNSET)
        l_2.n(formats)
        l_2.m(frameQueue != null && eventListener != null)

        val clock = this.clock
        val looper = Looper.myLooper()
        l_2.n(looper)
        handler = (clock as x_2).a(looper, null)

        // Only transfer values 6 and 7 are kept, anything else falls back to the default color info
        var colorInfo = format.y
        if (colorInfo != null) {
            if (colorInfo.c != 7 && colorInfo.c != 6) {
                colorInfo = k_2.h
            }
        } else {
            colorInfo = k_2.h
        }

        if (colorInfo.c == 7) {
            val hdrInfo = k_2.h
        }

        try {
            val buffers = this.buffers
            Objects.requireNonNull(handler)
            val effects = x0_2.e
            buffers.a()
            val currentSurface = surfaceInfo
            if (currentSurface != null) {
                val surface = currentSurface.first
                val width = currentSurface.second.a
            }
            B_2.J(context)
            throw NullPointerException()
        } catch (e: l0_2) {
            throw D_2(e, format)
        }
    }

    fun isReady(): Boolean = status == STATUS_READY

    fun setSurface(surface: Surface, env: w_2) {
        val current = surfaceInfo
        if (current != null) {
            if (current.first == surface && current.second == env) {
                return
            }
        }
        surfaceInfo = Pair.create(surface, env)
        val width = env.a
    }

    fun seekTo(iframeTimestampUs: Long) {
        l_2.n(null)
        throw NullPointerException()
    }
}
