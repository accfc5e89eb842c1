/*
 * Runs one of many unrelated zero-argument actions, chosen by the integer kind fixed at
 * construction, and casts the untyped target to whatever type that kind expects. invoke is the
 * single entry point: some kinds return a value directly, side-effect kinds go through
 * runUnitAction and then return Unit, dialog kinds go through createItem, and every kind invoke
 * does not list falls through to runAction for a Boolean. The largest branch decodes an image in
 * two passes: first bounds only, then with subsampling, density scaling, colour config and EXIF
 * rotation or mirroring, and finally wraps the bitmap in a drawable. A kind paired with a target
 * of another type fails at its cast.
 */
package app.dispatch4

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.X_2
import androidx.lifecycle.k0_2
import androidx.work.impl.WorkDatabase
import app.cloud.sync.Playlist
import app.database.PageCallback
import app.settings.navigation.AddPlaylist
import app.display.ModeMatch
import app.epg.EpgRepository
import app.home3.InfoDialogItem
import app.home3.RefreshRequest
import app.navigation.AppNavigator
import app.navigation.SettingsDestination
import app.settings.ToggleItem
import com.revenuecat.purchases.Purchases
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import U6.U0_2

/**
 * kind picks both the branch that runs and the type target is cast to. Lambda of arity 0 plus
 * Function0 let an instance be passed anywhere a no-argument function is expected.
 */
class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * invoke routes kinds 0, 9, 17, 18, 21, 22, 23 and 25 here. Any kind without its own branch,
     * including 25, reaches the else branch and treats target as Purchases.
     */
    fun runUnitAction() {
        when (kind) {
            0 -> (target as HostActivity).reportFullyDrawn()
            9 -> {
                val holder = target as Y0.s_2
                // V is read at call time, so the block receives the holder's current value, not
                // one captured at construction.
                val view = holder.V
                holder.resetBlock.invoke(view)
            }
            17 -> {
                val keyRing = target as x3.G_2
                val database = keyRing.f
                // Builds a g0.b_2 of kind 22 over both the database and the key ring and hands it
                // to the database's m.
                database.m(g0.b_2(22, database, keyRing))
            }
            18 -> {
                // The nested try/finally blocks make sure j() runs on db even if s() or n()
                // throws. They also return the statement to its holder through j(stmt) even if
                // db.c() throws. n() is reached only when s() completes.
                val dao = (target as WorkDatabase).v()
                val db = dao.a
                db.b()
                val statementHolder = dao.o
                val stmt = statementHolder.a()
                try {
                    db.c()
                    try {
                        stmt.s()
                        db.n()
                    } finally {
                        db.j()
                    }
                } finally {
                    statementHolder.j(stmt)
                }
            }
            21 -> {
                val dest = SettingsDestination(AddPlaylist)
                (target as AppNavigator).navigate(dest, null)
            }
            // Each call pushes a new RefreshRequest instance, so repeated calls are never merged
            // here.
            22 -> (target as EpgRepository).refreshRequests.i(RefreshRequest())
            23 -> (target as PageCallback).pending = false
            else -> (target as Purchases).removeUpdatedCustomerInfoListener()
        }
    }

    /**
     * Reached from invoke's else, so it serves kinds 1, 2, 6 and 10 and also any kind below 0 or
     * above 28. Every kind not matched below reads ToggleItem.isChecked.
     */
    fun runAction(): Boolean {
        when (kind) {
            1 -> {
                (target as v.j_2).S.invoke()
                return true
            }
            2 -> {
                (target as app.callbacks.I_2).f0?.invoke()
                return true
            }
            6 -> {
                val node = target as K.k_2
                // V is cleared before the three U0_2 calls, which run in this fixed order on the
                // same node.
                node.V = null
                U0_2.N0(node)
                U0_2.M0(node)
                U0_2.L0(node)
                return true
            }
            10 -> {
                val popup = target as Z0.B_2
                val coordinates = Z0.B_2.h(popup)
                // The if reduces to coordinates when k() is true and null otherwise. The result is
                // therefore true only for non-null coordinates with k() true and a non-null
                // popupContentSize.
                val content = (if (coordinates != null && coordinates.k()) coordinates else null) != null &&
                    popup.popupContentSize != null
                return content
            }
            else -> return (target as ToggleItem).isChecked
        }
    }

    /**
     * Kind 20 builds the framerate entry. Every other kind, including 24 from invoke, casts target
     * to Playlist. The two entries differ in the third argument ("" versus 0) and in the flag
     * (true versus false).
     */
    fun createItem(): InfoDialogItem =
        when (kind) {
            20 -> {
                val match = target as ModeMatch
                // Formats with the default locale to two decimals. A rate of 59.94 gives "Switch:
                // 59.94 HZ" and 60 gives "60.00". A locale that uses a comma separator gives
                // "59,94".
                val formattedRate = String.format("%.2f", match.getMode().refreshRate)
                InfoDialogItem(
                    "Auto framerate",
                    "Switch: " + formattedRate + " HZ",
                    "",
                    true,
                )
            }
            else -> {
                val playlist = target as Playlist
                InfoDialogItem(
                    "Information",
                    A.y_2.y("Cannot download playlist ", playlist.name),
                    0,
                    false,
                )
            }
        }

    /**
     * Branches that call runUnitAction do not return inside the when. They fall through to the
     * Unit return at the end, while every other branch returns its own value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> runUnitAction()
            3 -> return W0.i_2((target as W0.j_2).b())
            4 -> return (target as I.y_2).a.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The false fullEditor flag makes the connection a non-full editor, which limits it to
            // the base editing behaviour.
            5 -> return BaseInputConnection((target as I.H_2).a_2, false)
            7 -> {
                val sizeState = target as U0.b_2
                // 9205357640488583168L packs two NaN halves
                val result = if ((sizeState.c.value as k0.f_2).a == 9205357640488583168L ||
                    k0.f_2.g((sizeState.c.value as k0.f_2).a)
                ) {
                    // null is returned when the packed value equals the constant above or when
                    // k0.f_2.g reports it. Any other value is mapped through a_2.i.
                    null
                } else {
                    sizeState.a_2.i((sizeState.c.value as k0.f_2).a)
                }
                return result
            }
            8 -> return (target as V0.k_2).a()
            9 -> runUnitAction()
            11 -> {
                val configuration = target as x1.J_2
                val producedFile = configuration.a_2.invoke() as File
                val resolvedPath = producedFile.absolutePath
                // The lock on the shared k object makes the contains-then-add check on the shared
                // set j atomic across all instances. The first registration of an absolute path
                // returns the file. A second registration of the same path throws, and nothing in
                // this branch removes a path.
                synchronized(x1.J_2.k) {
                    val activeFiles = x1.J_2.j
                    if (!activeFiles.contains(resolvedPath)) {
                        activeFiles.add(resolvedPath)
                        val file = producedFile
                        return file
                    }
                    val message = "There are multiple DataStores active for the same file: $producedFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    throw IllegalStateException(message.toString())
                }
            }
            12 -> return X_2.e(target as k0_2)
            // A new Y2.I_2 is created on every call.
            13 -> return Y2.I_2()
            14 -> return (target as i3.G_2).b()
            15 -> {
                val config = target as o3.h_2
                val helper: SQLiteOpenHelper =
                    if (config.b == null || !config.d) {
                        o3.g_2(
                            config.a,
                            config.b,
                            n2.c_2(null, 4),
                            config.c,
                            config.e,
                        )
                    } else {
                        val noBackupFile = File(
                            config.a.noBackupFilesDir,
                            config.b,
                        )
                        o3.g_2(
                            config.a,
                            noBackupFile.absolutePath,
                            n2.c_2(null, 4),
                            config.c,
                            config.e,
                        )
                    }
                // The write-ahead logging flag is applied after construction on both paths.
                helper.setWriteAheadLoggingEnabled(config.E)
                return helper
            }
            // The result has the input array's length, but every slot is left null here.
            16 -> return arrayOfNulls<B3.c_2>((target as Array<Fa.i_2>).size)
            17 -> runUnitAction()
            18 -> runUnitAction()
            19 -> {
                val request = target as L3.e_2
                // One Options object serves both passes, so outWidth, outHeight, outMimeType and
                // outConfig from the bounds pass drive the settings of the real decode.
                val decodeOptions = BitmapFactory.Options()
                val sourceImage = request.a_2
                val buffer = sourceImage.f()
                // capturingSource.b holds a Throwable. It is checked after every read pass and
                // rethrown, so a read failure surfaces instead of only a null bitmap.
                val capturingSource = L3.b_2(buffer)
                val primarySource = g9.b_2.r(capturingSource)
                // The bounds pass and the EXIF pass each open their own stream over primarySource.
                // Only the final decode consumes primarySource itself, inside use.
                decodeOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(g9.b_2.r(jb.A_2(primarySource)).B0(), null, decodeOptions)
                val capturedError = capturingSource.b
                if (capturedError != null) {
                    throw capturedError
                }
                // Resetting this flag makes the second decode allocate pixels rather than only
                // read bounds.
                decodeOptions.inJustDecodeBounds = false
                val mimeType = decodeOptions.outMimeType
                // RESPECT_PERFORMANCE reads the orientation only for the listed MIME types
                val readsExif = when (request.d.name) {
                    "RESPECT_PERFORMANCE" -> mimeType != null && L3.o_2.a.contains(mimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw G0.e_2(0, 0)
                }
                // EXIF orientation values 2, 4, 5 and 7 include a mirror. Rotation is 180 for 3
                // and 4, 270 for 5 and 8, and 90 for 6 and 7. For example, 7 gives a flipped image
                // turned 90 degrees. A missing or non-numeric tag counts as 1, meaning no
                // transform. Later code reads the result's b as degrees and a as the flip flag.
                val transformResult = if (readsExif) {
                    val exifStream = g9.b_2.r(jb.A_2(primarySource)).B0()
                    val exif = E1.g_2(L3.k_2(exifStream))
                    val flipAttribute = exif.c("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    L3.j_2(degrees, isFlipped)
                } else {
                    L3.j_2.c
                }
                val summary = capturingSource.b
                if (summary != null) {
                    throw summary
                }
                decodeOptions.inMutable = false
                // A requested colour space is applied only on API 26 and above.
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = request.b.c
                    if (colorSpace != null) {
                        A3.e_2.s(decodeOptions, colorSpace)
                    }
                }
                decodeOptions.inPremultiplied = request.b.h
                val configResult = request.b.b
                val rotation = transformResult.b
                val flipped = transformResult.a
                // When a flip or rotation will be drawn into a new bitmap, a null config, or one
                // for which r2.b_2.k0 is true, becomes ARGB_8888. Without a transform the
                // requested config is kept unchanged.
                val resolvedConfig = if (flipped || rotation > 0) {
                    if (configResult == null || r2.b_2.k0(configResult)) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        configResult
                    }
                } else {
                    configResult
                }
                // When flag g is set, an ARGB_8888 JPEG decode drops to RGB_565, because JPEG
                // carries no alpha channel.
                val finalConfig = if (request.b.g && resolvedConfig == Bitmap.Config.ARGB_8888 &&
                    decodeOptions.outMimeType == "image/jpeg"
                ) {
                    Bitmap.Config.RGB_565
                } else {
                    resolvedConfig
                }
                // On API 26 and above, a source the bounds pass reported as RGBA_F16 keeps
                // RGBA_F16, unless HARDWARE was chosen.
                val applyConfig = if (Build.VERSION.SDK_INT < 26 ||
                    decodeOptions.outConfig != Bitmap.Config.RGBA_F16 ||
                    finalConfig == Bitmap.Config.HARDWARE
                ) {
                    finalConfig
                } else {
                    Bitmap.Config.RGBA_F16
                }
                decodeOptions.inPreferredConfig = applyConfig
                val resolvedSource = sourceImage.c()
                val drawableContext = request.b.a
                val density = request.b.d
                // An L3.s_2 source with density mode c skips subsampling. It lets BitmapFactory
                // scale from the source's density f to the display's densityDpi.
                if (resolvedSource is L3.s_2 && density == V3.h_2.c) {
                    decodeOptions.inSampleSize = 1
                    decodeOptions.inScaled = true
                    decodeOptions.inDensity = resolvedSource.f
                    decodeOptions.inTargetDensity = drawableContext.resources.displayMetrics.densityDpi
                } else {
                    val imageWidth = decodeOptions.outWidth
                    val imageHeight = decodeOptions.outHeight
                    // Unknown bounds, such as a failed bounds pass, disable both subsampling and
                    // scaling.
                    if (imageWidth <= 0 || imageHeight <= 0) {
                        decodeOptions.inSampleSize = 1
                        decodeOptions.inScaled = false
                    } else {
                        // For 90 and 270 degrees, width and height are swapped so targets are
                        // compared against the rotated image. For example, 4000x3000 rotated 90
                        // becomes 3000x4000.
                        val scaledWidth = if (rotation != 90 && rotation != 270) {
                            imageWidth
                        } else {
                            imageHeight
                        }
                        val scaledHeight = if (rotation != 90 && rotation != 270) {
                            imageHeight
                        } else {
                            imageWidth
                        }
                        val isOriginalDensity = density == V3.h_2.c
                        val imagePolicy = request.b.e
                        // In mode c the target equals the source size, which makes the ratios 1.
                        // Otherwise the target is derived from density.a and density.b through
                        // Z3.g_2.e with the policy.
                        val density1 = if (isOriginalDensity) {
                            scaledWidth
                        } else {
                            Z3.g_2.e(density.a, imagePolicy)
                        }
                        val density2 = if (density == V3.h_2.c) {
                            scaledHeight
                        } else {
                            Z3.g_2.e(density.b, imagePolicy)
                        }
                        // highestOneBit rounds each integer ratio down to a power of two. For 3000
                        // over a target of 1000 the ratio 3 becomes 2, and 4000 over 1000 gives 4.
                        // A target larger than the source gives 0.
                        val decodedWidth = Integer.highestOneBit(scaledWidth / density1)
                        val decodedHeight = Integer.highestOneBit(scaledHeight / density2)
                        // Case indices of the scale's when-mapping
                        val switchMap = L3.h_2.`$SwitchMap$V3$g_2`
                        // Case 1 samples by the smaller factor and case 2 by the larger one. With
                        // 2 and 4 that is 2 or 4. A result of 0 is clamped to 1.
                        var samplingScale = when (switchMap[imagePolicy.ordinal]) {
                            1 -> min(decodedWidth, decodedHeight)
                            2 -> max(decodedWidth, decodedHeight)
                            else -> throw G0.e_2(0, 0)
                        }
                        if (samplingScale < 1) {
                            samplingScale = 1
                        }
                        decodeOptions.inSampleSize = samplingScale
                        val sampleSize = samplingScale.toDouble()
                        // These are the scale factors still needed after sampling. With a sample
                        // of 2, the factors are 1000/(3000/2)≈0.667 and 1000/(4000/2)=0.5. Case 1
                        // takes the larger, 0.667, so the image covers both targets.
                        val widthRatio = density1 / (scaledWidth / sampleSize)
                        val heightRatio = density2 / (scaledHeight / sampleSize)
                        val fidelityScale = when (switchMap[imagePolicy.ordinal]) {
                            1 -> max(widthRatio, heightRatio)
                            2 -> min(widthRatio, heightRatio)
                            else -> throw G0.e_2(0, 0)
                        }
                        // Flag f forbids upscaling, so a scale above 1.0 is clamped to 1.0.
                        val finalScale = if (request.b.f && fidelityScale > 1.0) {
                            1.0
                        } else {
                            fidelityScale
                        }
                        // The scale is expressed as the ratio inTargetDensity/inDensity, with
                        // Int.MAX_VALUE on one side for precision. For 0.667, inDensity is
                        // Int.MAX_VALUE and inTargetDensity is about 1432 million.
                        decodeOptions.inScaled = finalScale != 1.0
                        if (decodeOptions.inScaled) {
                            if (finalScale > 1.0) {
                                decodeOptions.inDensity = G6.s_2.b1(Int.MAX_VALUE / finalScale)
                                decodeOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                decodeOptions.inDensity = Int.MAX_VALUE
                                decodeOptions.inTargetDensity = G6.s_2.b1(Int.MAX_VALUE * finalScale)
                            }
                        }
                    }
                }
                // use closes primarySource after the final decode, even if decoding throws.
                val decodedBitmap = primarySource.use {
                    BitmapFactory.decodeStream(it.B0(), null, decodeOptions)
                }
                val bitmapSummary = capturingSource.b
                if (bitmapSummary != null) {
                    throw bitmapSummary
                }
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                }
                // The bitmap density is set to the display's density, so the drawable is not
                // rescaled for density when drawn.
                decodedBitmap.setDensity(drawableContext.resources.displayMetrics.densityDpi)
                val isMirrored = transformResult.a
                val rotationAngle = transformResult.b
                // The matrix mirrors and then rotates about the centre, and mapRect finds the
                // resulting bounds. For a 400x300 bitmap turned 90 degrees, the bounds are left 50
                // and top -50, so a translate of (-50, 50) moves the image back to the origin.
                val drawnBitmap = if (isMirrored || rotationAngle > 0) {
                    val transformMatrix = Matrix()
                    val centerX = decodedBitmap.width / 2.0f
                    val centerY = decodedBitmap.height / 2.0f
                    if (isMirrored) {
                        transformMatrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationAngle > 0) {
                        transformMatrix.postRotate(rotationAngle.toFloat(), centerX, centerY)
                    }
                    val destination = RectF(
                        0.0f,
                        0.0f,
                        decodedBitmap.width.toFloat(),
                        decodedBitmap.height.toFloat(),
                    )
                    transformMatrix.mapRect(destination)
                    if (destination.left != 0.0f || destination.top != 0.0f) {
                        transformMatrix.postTranslate(-destination.left, -destination.top)
                    }
                    // For 90 and 270 degrees the output swaps width and height. A null source
                    // config falls back to ARGB_8888.
                    val targetBitmap = if (rotationAngle == 90 || rotationAngle == 270) {
                        Bitmap.createBitmap(
                            decodedBitmap.height,
                            decodedBitmap.width,
                            decodedBitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            decodedBitmap.width,
                            decodedBitmap.height,
                            decodedBitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    }
                    Canvas(
                        targetBitmap,
                    ).drawBitmap(decodedBitmap, transformMatrix, L3.m_2.a)
                    // The source bitmap is recycled once drawn, so only the transformed copy is
                    // returned.
                    decodedBitmap.recycle()
                    targetBitmap
                } else {
                    decodedBitmap
                }
                // The flag is true when the image was subsampled or density-scaled.
                return L3.g_2(
                    BitmapDrawable(drawableContext.resources, drawnBitmap),
                    decodeOptions.inSampleSize > 1 || decodeOptions.inScaled,
                )
            }
            20 -> return createItem()
            21 -> runUnitAction()
            22 -> runUnitAction()
            23 -> runUnitAction()
            24 -> return createItem()
            25 -> runUnitAction()
            26 -> {
                val supervisor = c9.h_2.b(null)
                val creator = target as V7.e_2
                val withDispatcher = supervisor.I(creator.b)
                // The string that A.y_2.A returns for creator.a_2 with the "-context" suffix names
                // the Ca.G_2 element added to the combined result.
                val contextName = A.y_2.A(StringBuilder(), creator.a_2, "-context")
                return withDispatcher.I(
                    Ca.G_2(contextName),
                )
            }
            27 -> return Ka.i_2.a((target as io.ktor.client.engine.cio.h_2).b)
            28 -> return (target as j8.g_2).d()
            else -> return runAction()
        }
        // Only the branches that delegate to runUnitAction reach this line.
        return Unit
    }
}
