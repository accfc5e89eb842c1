/*
 * Packs many small, unrelated roles into one class. The kind number set by each constructor
 * decides what primary and secondary hold and which methods apply. The roles include key and
 * product parameter builders, caption track setup, resource string lookup, analytics and billing
 * event logging, Firebase task continuations, an instance factory and point multiplication. Every
 * method casts primary and secondary to the types its role expects. A caller must therefore only
 * use the methods that match the constructor it used, or a cast fails.
 */
package app.tasks

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.RemoteException
import android.util.SparseArray
import app.analytics.AnalyticsLog
import app.analytics.AnalyticsRuntime
import app.analytics.AnalyticsState
import app.analytics.EventHook
import app.base.Owner
import app.billing.BillingEventSink
import app.billing.ProductInfo
import app.billing.ProductParams
import app.core.Checks
import app.core.ExtractorSink
import app.core.TrackWriter
import app.encoding.PayloadEncoding
import app.field.FieldMath
import app.functions.SharedFunction
import app.ids.TrackIdGenerator
import app.json.JsonAccessException
import app.keys.KeyParameters
import app.keys.KeyVariant
import app.media.Flags
import app.media.MimeTypeUtil
import app.media.TrackFormat
import app.media.TrackFormatBuilder
import app.playback.EventStamp
import app.points.ProjectivePoint
import app.reflect.Allocator
import app.reflect.InstanceFactory
import app.shared.BillingLogSink
import app.storage.AppDatabase
import app.transport.TransportHub
import app.upload.UploadTarget
import com.google.android.gms.internal.firebase_auth_api.zzaak
import com.google.android.gms.internal.measurement.zzdj
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgt
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.rtx.nextv.R
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Shared holder whose [kind] selects the role it plays; [primary] and [secondary] carry that role's state.
 */
class TaskHolder(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : BillingEventSink, EventHook, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, InstanceFactory {
    /**
     * Goes through the (kind, ignored) constructor with kind 17. This leaves the key size null and
     * the variant at KeyVariant.DEFAULT, so buildKeyset fails until primary is given an Int.
     */
    constructor() : this(17, 0)

    /**
     * Same as the primary constructor, but takes the arguments in reverse order.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) : this(kind, primary, secondary)

    /**
     * The argument is not stored. Every instance built this way has kind 9 and null state.
     */
    constructor(ignored: Int) : this(9, null, null)

    /**
     * Only kinds 17 and 18 get initial state here; any other kind leaves both fields null.
     */
    constructor(kind: Int, ignored: Int) : this(kind, null, null) {
        if (kind == 17) {
            primary = null
            // The key size stays null, so buildKeyset reports it as unset until a caller assigns
            // it.
            secondary = KeyVariant.DEFAULT
        } else if (kind == 18) {
            // Extended point: projective coordinates plus the extra coordinate.
            primary = ProjectivePoint(1)
            // This array becomes the first argument of the last FieldMath.multiply call in
            // multiplyInto.
            secondary = LongArray(10)
        }
    }

    /**
     * The owner argument is not kept. Kind 6 starts with null primary and secondary.
     */
    constructor(owner: Owner) : this(6, null, null)

    /**
     * Kind 18 first allocates a fresh ProjectivePoint and a LongArray of 10. Then multiplyInto
     * writes into all four target arrays from partial's values.
     */
    constructor(partial: ValueHolder) : this(18, 0) {
        multiplyInto(partial, this)
    }

    constructor(context: Context, clientInfo: zzgu) : this(10, null, null) {
        // The sink is built before transport setup, so it exists even if setup throws.
        val sink = BillingLogSink(0, 0)
        try {
            TransportHub.setUp(context)
            sink.transport = TransportHub.current().factoryFor(UploadTarget.DEFAULT)
                .transportFor("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), SharedFunction(29))
        } catch (e: Throwable) {
            // A setup failure marks the sink disabled instead of failing construction. The later
            // log methods still find a BillingLogSink in secondary.
            sink.disabled = true
        }
        secondary = sink
        primary = clientInfo
    }

    /**
     * Kind 8 pairs the database with an identity set. Every other kind pairs it with a
     * StorageCallback that is bound to this holder.
     */
    constructor(database: AppDatabase?, kind: Int) : this(kind, null, null) {
        if (kind != 8) {
            primary = database
            secondary = StorageCallback(this, database, 3)
        } else {
            primary = database
            // This set compares members by reference, so two equal but distinct objects are both
            // kept.
            val set = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            secondary = set
        }
    }

    /**
     * Kind 14 records the Resources and the package that owns a known string resource.
     * getStringByName later resolves names within that package.
     */
    constructor(context: Context) : this(14, null, null) {
        Checks.notNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    constructor(secondary: AnalyticsState) : this(16, null, secondary)

    /**
     * Kind 25 records the thread that constructed the holder alongside primary.
     */
    constructor(primary: Any?) : this(25, primary, Thread.currentThread())

    /**
     * Kind 7 keeps the formats plus one empty writer slot per format. For example, two formats
     * give an array of two nulls, which fillCaptions fills.
     */
    constructor(formats: List<*>) : this(7, formats, arrayOfNulls<TrackWriter>(formats.size))

    /**
     * Kind 3 keeps the flags and builds a map from each flag type to its EventStamp.
     */
    constructor(flags: Flags, array: SparseArray<*>) : this(3, flags, null) {
        val bits = flags.flags
        val stamps = SparseArray<EventStamp>(bits.size())
        // The array must hold a stamp for every flag type. A missing one makes the non-null
        // assertion throw NullPointerException.
        for (i in 0 until bits.size()) {
            val type = flags.flagAt(i)
            val stamp = array.get(type) as EventStamp?
            stamps.append(type, stamp!!)
        }
        secondary = stamps
    }

    /**
     * Reads the size from primary and the variant from secondary. The size is checked first, so
     * when both are unset the error names the key size.
     */
    fun buildKeyset(): KeyParameters {
        val i = this.primary as Int? ?: throw GeneralSecurityException("Key size is not set")
        return KeyParameters(i, this.secondary as KeyVariant? ?: throw GeneralSecurityException("Variant is not set"))
    }

    /**
     * Expects a ProductInfo in primary. The offer token in secondary is only demanded when
     * subscriptionOffers is non-null. Both checks run before ProductParams receives this holder.
     */
    fun buildParams(): ProductParams {
        zzaa.zzc(this.primary as ProductInfo?, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((this.primary as ProductInfo).subscriptionOffers != null) {
            zzaa.zzc(
                this.secondary as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }
        return ProductParams(this)
    }

    // Opens one caption track per configured format.
    fun fillCaptions(sink: ExtractorSink, ids: TrackIdGenerator) {
        // The array was sized in the kind 7 constructor. Slot i belongs to format i of primary.
        val outputs = this.secondary as Array<TrackWriter?>
        for (i in outputs.indices) {
            // Advancing the generator before each track gives every format its own track id.
            ids.nextId()
            ids.checkInitialized()
            val output = sink.openTrack(ids.trackId, 3)
            val format = (this.primary as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            kotlin.jvm.internal.l_2.i(
                "Invalid closed caption MIME type provided: $mimeType",
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )
            // Use a generated format id when the format has none.
            var id = format.id
            if (id == null) {
                ids.checkInitialized()
                id = ids.formatId
            }
            // Only id, normalized MIME type, selection flags, language, accessibility channel and
            // initialization data are copied. Other fields of the source format are not carried
            // into the track format.
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            output.setFormat(TrackFormat(builder))
            outputs[i] = output
        }
    }

    /**
     * Kind 3 only: tests bit i of the flag set stored in primary.
     */
    fun isSet(i: Int): Boolean {
        return (this.primary as Flags).flags.get(i)
    }

    /**
     * getIdentifier returns 0 for an unknown name. That case gives null instead of an exception
     * from getString.
     */
    fun getStringByName(s: String): String? {
        val packageName: String? = this.secondary as String?
        val identifier: Int =
            (this.primary as Resources).getIdentifier(s, "string", packageName)
        return if (identifier == 0) null else (this.primary as Resources).getString(identifier)
    }

    /**
     * Forwards the event to the object in primary. A RemoteException is logged to the service
     * runtime's error log when that runtime exists, and is dropped otherwise. Other exceptions
     * propagate.
     */
    fun logEvent(origin: String?, name: String?, params: Bundle?, timestampMillis: Long) {
        try {
            (this.primary as zzdj).zza(origin, name, params, timestampMillis)
        } catch (e: RemoteException) {
            val runtime: AnalyticsRuntime? = (this.secondary as AppMeasurementDynamiteService).a
            if (runtime != null) {
                val logger: AnalyticsLog = runtime.logger
                AnalyticsRuntime.ensureInitialized(logger)
                logger.errors.log("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * Null entries are ignored. Any failure while building or sending the event is logged under
     * BillingLogger and not rethrown, so logging failures do not reach the caller.
     */
    fun logPurchase(entry: zzga?) {
        if (entry == null) return
        try {
            val event: zzhd = zzhe.zzy()
            event.zzn(this.primary as zzgu)
            event.zzl(entry)
            (this.secondary as BillingLogSink).send(event.zzf() as zzhe)
        } catch (th: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Replaces primary with the builder's result after passing i to the builder, then logs the
     * entry. Later logPurchase and logFeature calls also use the replaced value.
     */
    fun logWithCode(entry: zzga?, i: Int) {
        try {
            val builder: zzgt = (this.primary as zzgu).zzi() as zzgt
            builder.zzl(i)
            // This is stored before logPurchase runs, so the entry goes out with the updated
            // value.
            this.primary = builder.zzf() as zzgu
            logPurchase(entry)
        } catch (th: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Works like logPurchase, but attaches the entry through zzm instead of zzl. Null entries are
     * ignored, and failures are logged, not thrown.
     */
    fun logFeature(entry: zzge?) {
        if (entry == null) return
        try {
            val event: zzhd = zzhe.zzy()

            event.zzn(this.primary as zzgu)
            event.zzm(entry)
            (this.secondary as BillingLogSink).send(event.zzf() as zzhe)
        } catch (th: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * If the token task failed, its exception is returned as a failed task. On success, the
     * credential string in primary, the token and the provider id apple.com go to the auth API of
     * the FirebaseAuth in secondary.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            Checks.notNull(exception)
            return Tasks.forException<Any?>(exception!!)
        }
        val authApi: zzaak =
            FirebaseAuth.zzc(this.secondary as FirebaseAuth)
        val credential = this.primary as String?
        val token = (task.result as GetTokenResult).token
        // A successful result must carry a token before it is passed on.
        Checks.notNull(token)
        return authApi.zza(
            credential,
            token,
            "apple.com",
            FirebaseAuth.zzf(this.secondary as FirebaseAuth)
        )
    }

    /**
     * Reads the result as a nullable Boolean. It then submits a kind 5 TaskCallable that carries
     * this holder and the flag, and returns the submitted task.
     */
    override fun then(task: Any?): Task<Any?> {
        val flag: Boolean? = task as Boolean?
        return (
                this.secondary as com.google.firebase.crashlytics.internal.common.m_2
                ).e.submitTask(
                TaskCallable(
                    5,
                    this,
                    flag
                )
            )
    }

    /**
     * Kind 21 asks Allocator for an instance of the class in primary and wraps any failure with a
     * hint about InstanceCreator or TypeAdapter. Every other kind throws JsonAccessException built
     * from primary.
     */
    override fun createInstance(): Any? {
        when (this.kind) {
            21 -> {
                try {
                    return Allocator.INSTANCE.allocate(this.primary as Class<*>?)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + this.primary + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }
            else -> throw JsonAccessException(this.primary as String?)
        }
    }

    companion object {
        @JvmStatic
        fun multiplyInto(partial: ValueHolder, target: TaskHolder) {
            FieldMath.multiply(
                (target.primary as ProjectivePoint).x as LongArray,
                (partial.primary as ProjectivePoint).x as LongArray,
                partial.secondary as LongArray
            )
            FieldMath.multiply(
                (target.primary as ProjectivePoint).y as LongArray,
                (partial.primary as ProjectivePoint).y as LongArray,
                (partial.primary as ProjectivePoint).z as LongArray
            )
            FieldMath.multiply(
                (target.primary as ProjectivePoint).z as LongArray,
                (partial.primary as ProjectivePoint).z as LongArray,
                partial.secondary as LongArray
            )
            FieldMath.multiply(
                target.secondary as LongArray,
                (partial.primary as ProjectivePoint).x as LongArray,
                (partial.primary as ProjectivePoint).y as LongArray
            )
        }
    }
}
