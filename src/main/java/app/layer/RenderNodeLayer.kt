/*
 * Wraps a platform RenderNode as a RenderLayer: each property setter stores the value in its
 * backing field and pushes it straight to the node, so the fields mirror the node's state.
 * Clipping is derived from clipEnabled together with whether an outline is set, and only flags
 * that changed are written to the node. setPosition fixes the node's bounds and the size that
 * record later uses to replay a DrawScope block into the node's display list; draw then issues
 * that node onto a DisplayListCanvas. The first instance created in the process also runs
 * initMembers on its node before the rest of its setup.
 */
package app.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import app.graphics.LayerDefaults
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Layer implementation backed by a [RenderNode].
 */
class RenderNodeLayer(
    ownerView: ViewGroup,
    val canvasContext: CanvasHolder,
    val drawParams: CanvasDrawScope
) : RenderLayer {

    /**
     * Gives this layer its own new CanvasHolder and CanvasDrawScope.
     */
    constructor(ownerView: ViewGroup, ownerId: Long) :
        this(ownerView, CanvasHolder(), CanvasDrawScope())

    val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Last size given to setPosition; record uses it for the recording size and the centred pivot,
     * and it stays Zero until setPosition runs.
     */
    var size: IntSize = IntSize.Zero

    /**
     * Allocated on the first calculateMatrix call and reused after that, so every call overwrites
     * the same Matrix instance.
     */
    var matrix: Matrix? = null

    /**
     * Set by setOutline; decides whether clipEnabled clips to the bounds or to the outline.
     */
    var hasOutline = false

    /**
     * True after setPivot with an unspecified offset; setPosition then re-centres the pivot
     * whenever the size changes.
     */
    var usePivot = false

    init {
        // getAndSet(false) returns true for only one caller across all instances and threads, so
        // initMembers runs at most once per process.
        if (firstLayer.getAndSet(false)) {
            renderNode.initMembers()
        }
        // These two calls set the node's clip and layer mode to match the field defaults:
        // clipEnabled false and compositingStrategy Auto.
        renderNode.setClipToBounds(false)
        applyLayerMode(CompositingStrategy.Auto)
    }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotation: Float = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    override var clipEnabled: Boolean = false
        set(value) {
            field = value
            updateClip()
        }

    override fun setAmbientShadowColor(color: Color) {
        renderNode.setAmbientShadowColor(color.toArgb())
    }

    override fun setSpotShadowColor(color: Color) {
        renderNode.setSpotShadowColor(color.toArgb())
    }

    /**
     * Last clip flags written to the node; both start false to match the setClipToBounds(false) in
     * init, and updateClip compares against them to skip redundant node calls.
     */
    var appliedClipToBounds = false
    var appliedClipToOutline = false

    /**
     * Bounds clipping and outline clipping are mutually exclusive. For example, with clipEnabled
     * true and no outline, only bounds clipping is on; once a non-null outline is set, bounds
     * clipping turns off and outline clipping turns on, so both node calls are issued.
     */
    fun updateClip() {
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline

        if (clipToBounds != appliedClipToBounds) {
            appliedClipToBounds = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != appliedClipToOutline) {
            appliedClipToOutline = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    /**
     * Offscreen uses a hardware layer; ModulateAlpha uses no layer and reports no overlapping
     * rendering, so alpha is applied to each draw operation; every other strategy uses no layer
     * with overlapping rendering. All branches clear the layer paint.
     */
    fun applyLayerMode(layerMode: CompositingStrategy) {
        when (layerMode) {
            CompositingStrategy.Offscreen -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            CompositingStrategy.ModulateAlpha -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    /**
     * The field keeps the requested strategy even when the node is given Offscreen instead.
     */
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
        set(value) {
            field = value
            // Any blend mode other than SrcOver also needs an offscreen layer.
            if (value != CompositingStrategy.Offscreen && blendMode == BlendMode.SrcOver) {
                applyLayerMode(field)
            } else {
                applyLayerMode(CompositingStrategy.Offscreen)
            }
        }

    override val blendMode: BlendMode = BlendMode.SrcOver

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    init {
        LayerDefaults.load()
        LayerDefaults.load()
    }

    override val isValid: Boolean
        get() = renderNode.isValid

    /**
     * A null outline clears hasOutline, so an enabled clip falls back to the bounds.
     */
    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClip()
    }

    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            field = value
            // The render node takes the distance negated.
            renderNode.setCameraDistance(-value)
        }

    /**
     * Right and bottom are derived from the size. For example, left 10, top 20 and a 100x50 size
     * give bounds (10, 20, 110, 70); with usePivot set, the pivot becomes (50, 25). Both pivot
     * updates are skipped when the size is unchanged.
     */
    override fun setPosition(left: Int, top: Int, size: IntSize) {
        renderNode.setLeftTopRightBottom(
            left,
            top,
            left + size.width,
            top + size.height
        )
        if (this.size != size) {
            if (usePivot) {
                renderNode.setPivotX(size.width / 2.0f)
                renderNode.setPivotY(size.height / 2.0f)
            }
            this.size = size
        }
    }

    /**
     * An unspecified pivot centres on the current size and keeps following later size changes. An
     * explicit pivot is fixed in layer coordinates until the next call.
     */
    override fun setPivot(pivot: Offset) {
        if (pivot.isUnspecified) {
            usePivot = true
            renderNode.setPivotX(size.width / 2.0f)
            renderNode.setPivotY(size.height / 2.0f)
        } else {
            usePivot = false
            renderNode.setPivotX(pivot.x)
            renderNode.setPivotY(pivot.y)
        }
    }

    override fun discard() {
        // Nothing to do for this layer.
    }

    /**
     * The finally block makes sure end is called on the started canvas even if the block throws,
     * so the node is never left mid-recording. drawInto binds canvasContext to the native canvas
     * only for the duration of the lambda.
     */
    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: DrawScope.() -> Unit
    ) {
        val width = size.width
        val height = size.height
        val canvas = renderNode.start(width, height)
        try {
            canvasContext.drawInto(canvas) {
                drawParams.draw(
                    density = density,
                    layoutDirection = layoutDirection,
                    canvas = this,
                    size = size.toSize(),
                    graphicsLayer = graphicsLayer,
                    block = block
                )
            }
        } finally {
            renderNode.end(canvas)
        }
    }

    /**
     * The native canvas must be a DisplayListCanvas; any other canvas fails the cast with a
     * ClassCastException.
     */
    override fun draw(canvas: Canvas) {
        val c = canvas.nativeCanvas
        (c as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * Fills the cached matrix with the node's current transform and returns that same instance.
     */
    override fun calculateMatrix(): Matrix {
        val matrix = this.matrix ?: Matrix().also { this.matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    /**
     * Picks the refresh helper by SDK level, with API 24 (N) as the split; initMembers uses the
     * same split.
     */
    override fun refreshDisplayList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RefreshApi24.refresh(renderNode)
        } else {
            RefreshLegacy.refresh(renderNode)
        }
    }

    companion object {

        /**
         * Camera distance a new layer starts with.
         */
        const val DefaultCameraDistance = 8.0f

        /**
         * Shared by all instances and flipped to false by the first constructor to run.
         */
        val firstLayer = AtomicBoolean(true)
    }
}

/**
 * Writes every property back to itself once; only run for the first layer.
 */
private fun RenderNode.initMembers() {
    setScaleX(scaleX)
    setScaleY(scaleY)
    setTranslationX(translationX)
    setTranslationY(translationY)
    setElevation(elevation)
    setRotation(rotation)
    setRotationX(rotationX)
    setRotationY(rotationY)
    setCameraDistance(cameraDistance)
    setPivotX(pivotX)
    setPivotY(pivotY)
    setClipToOutline(clipToOutline)
    setClipToBounds(false)
    setAlpha(alpha)

    isValid

    // Bounds are set to empty and offsets are moved by zero, rather than read back from the node.
    setLeftTopRightBottom(0, 0, 0, 0)
    offsetLeftAndRight(0)
    offsetTopAndBottom(0)

    // On API 28 (P) and later, the ambient and spot shadow values are read and written back
    // through LibraryState.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        LibraryState.setAmbient(this, LibraryState.getAmbient(this))
        LibraryState.setSpot(this, LibraryState.getSpot(this))
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        RefreshApi24.refresh(this)
    } else {
        RefreshLegacy.refresh(this)
    }

    setLayerType(View.LAYER_TYPE_NONE)
    setHasOverlappingRendering(hasOverlappingRendering())
}
