/*
 * Runs one of many unrelated small tasks, chosen by an integer type code, so that one Runnable
 * class can be posted to handlers and executors across menus, loaders, work scheduling, billing
 * timeouts, measurement startup and consent, uploads, futures and crash reporter setup. Each case
 * casts owner and payload to the classes that type expects, so the code given at construction must
 * match the objects passed. Cases share no state with one another; whatever they change lives in
 * the owner or payload objects. Types 0 to 27 have their own branch, and any other value falls to
 * the default crash reporter branch. toString has its own text only for type 27.
 */
package app.dispatch3;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import analytics.ActivityTracker;
import analytics.AnalyticsFrontend;
import analytics.AppInfo;
import analytics.AppRecord;
import analytics.BatchBuilder;
import analytics.BinderService;
import analytics.ConfigLoader;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.ConsentUpdateTask;
import analytics.ConsentValue;
import analytics.DelayedTask;
import analytics.DmaConsent;
import analytics.EventCollector;
import analytics.FlagSource;
import analytics.Flags;
import analytics.InitParams;
import analytics.LocalDatabase;
import analytics.LocalStore;
import analytics.LogChannel;
import analytics.LongPref;
import analytics.MeasurementConfig;
import analytics.MeasurementHub;
import analytics.MeasurementLog;
import analytics.MeasurementPrefs;
import analytics.MeasurementService;
import analytics.MeasurementUtils;
import analytics.NetworkDispatcher;
import analytics.PlatformInfo;
import analytics.PrefChangeListener;
import analytics.PropertyChange;
import analytics.ScreenInfo;
import analytics.ServiceConnectionHandler;
import analytics.ServiceConnector;
import analytics.SessionState;
import analytics.SessionStore;
import analytics.TaskScope;
import analytics.TcfTask;
import analytics.TriggerRecord;
import analytics.TriggerWorker;
import analytics.UploadPrefs;
import analytics.UploadService;
import analytics.WorkerThread;
import app.clock.ThreadChecks;
import app.error2.FailureResult;
import app.tasks.LinkedValue;
import app.tasks.TaskHolder;
import app.tasks.WorkEntry;
import app.util2.WorkLog;
import billing.BillingClientCore;
import billing.BillingLogs;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ListResponseListener;
import billing.ListResultListener;
import billing.PurchasesListener;
import checks.Checks;
import compat.ReceiverCompat;
import components.ComponentBase;
import constraints.ConstraintTracking;
import delayed.DeferredWorkTracker;
import executors.SequentialExecutor;
import foreground.ForegroundDispatcher;
import futures.JsonPathUtils;
import jobs.TrackedJob;
import loader.BackgroundLoadTask;
import loader.LoadCompleteListener;
import loader.TaskLoader;
import loader.TaskStatus;
import loadermanager.LoaderEntry;
import menu.MenuModel;
import menu.MenuModelCallback;
import menu.PopupHelper;
import prefs.StringPref;
import receivers.TriggerReceiver;
import resolve.TypeResolver;
import runnables.TaskRunnable;
import strings.DescriptionBuilder;
import time.SystemTimeSource;
import wrappers.PackageWrapper;

import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.internal.measurement.zzqs;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared runnable whose work is selected by {@code type}; {@code owner} and
 * {@code payload} carry the objects the selected task operates on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run and toString. Values 0 to 27 each have a case, and every
     * other value, negative ones included, reaches the default branch of run and the plain Object
     * description in toString.
     */
    public final int type;
    /**
     * Usually the object whose state a task updates or whose callback it invokes. Its expected
     * class differs per type: for types 7, 8, 9, 11 and 12 it is the listener or use case that
     * receives the timeout outcome, while for type 10 it is the outcome itself.
     */
    public final Object owner;
    /**
     * The object a task acts on or delivers, with a class that also depends on type. For type 6 it
     * is the sequential executor whose queue must advance after the owner runs, and for types 7 to
     * 12 it is the billing client.
     */
    public final Object payload;

    /**
     * Argument order is type, owner, payload. The second constructor takes the same values as
     * payload, owner, type, so the two are easy to mix up when adding a call site.
     */
    public DispatchRunnable(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Used by type 5. Looks up the work entry whose id is the payload string and starts constraint
     * tracking only when it exists and has constraints. Missing or unconstrained entries are
     * ignored, and nothing is recorded for them.
     */
    private void refreshWorkEntry() {
        WorkEntry entry = ((ForegroundDispatcher) this.owner).workManager.workEntries.find((String) this.payload);
        if (entry != null && entry.hasConstraints()) {
            // Both maps are keyed by the same resolved id and updated under the dispatcher lock,
            // so under that lock the entry map and the tracked job map change together.
            synchronized (((ForegroundDispatcher) this.owner).lock) {
                ((ForegroundDispatcher) this.owner).workEntriesById.put(TypeResolver.resolveId(entry), entry);
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.owner;
                // The dispatcher itself is passed as the callback, and listening runs on the task
                // executor's dispatcher. The returned job is stored under the entry's id.
                TrackedJob job = ConstraintTracking.listen(dispatcher.constraintsTracker, entry, dispatcher.taskExecutor.dispatcher, dispatcher);
                ((ForegroundDispatcher) this.owner).trackedJobs.put(TypeResolver.resolveId(entry), job);
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts owner and payload to the classes that type expects. A wrong pairing
        // fails with ClassCastException only here, when the runnable runs, not when it is
        // constructed.
        switch (this.type) {
            case 0: {
                // Type 0 notifies the menu's callback, then shows or records the overflow popup
                // held in payload, and finally clears the controller's postedOpenRunnable. The
                // clearing happens on every path, even when the view is detached.
                MenuModel menu = ((ActionMenuController) this.owner).menu;
                if (menu != null) {
                    MenuModelCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = ((ActionMenuController) this.owner).menuView;
                // A null window token means the view is not attached to a window. In that case no
                // popup is shown or recorded.
                if (view != null && view.getWindowToken() != null) {
                    PopupHelper popup = (OverflowPopupWindow) this.payload;
                    // A popup that is not yet showing is shown only if it has an anchor, and it is
                    // recorded as the controller's overflow popup only after it is shown. A popup
                    // that is already showing is just recorded.
                    if (!popup.isShowing()) {
                        if (popup.anchor != null) {
                            popup.showPopup(0, 0, false, false);
                            ((ActionMenuController) this.owner).overflowPopup = (OverflowPopupWindow) this.payload;
                        }
                    } else {
                        ((ActionMenuController) this.owner).overflowPopup = (OverflowPopupWindow) this.payload;
                    }
                }
                ((ActionMenuController) this.owner).postedOpenRunnable = null;
                return;
            }
            case 1:
                androidx.fragment.app.U_2.a(4, (ArrayList) this.payload);
                return;
            case 2:
                ((androidx.fragment.app.b0_2) this.payload).b();
                return;
            case 3: {
                // Type 3 completes a background load. The task's cancelled flag decides whether
                // the task is matched against its loader's cancelling slot or its current slot.
                BackgroundLoadTask task = (BackgroundLoadTask) this.owner;
                Object result = this.payload;
                // A cancelled task never delivers its result. If it is the loader's
                // cancellingTask, that slot is cleared and runPendingTask starts any load that was
                // waiting behind it.
                if (task.cancelled.get()) {
                    TaskLoader loader = task.loader;
                    if (loader.cancellingTask == task) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.runPendingTask();
                    }
                } else {
                    TaskLoader loader = task.loader;
                    // The result is delivered only while the task is still current and the loader
                    // is not abandoned. An abandoned loader gets no result.
                    if (loader.currentTask == task) {
                        if (!loader.abandoned) {
                            SystemClock.uptimeMillis();
                            loader.currentTask = null;
                            LoadCompleteListener listener = loader.listener;
                            if (listener != null) {
                                LoaderEntry entry = (LoaderEntry) listener;
                                // On the main looper the value is set directly. From any other
                                // thread it goes through postValue, so setValue is only called
                                // from the main looper.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    entry.setValue(result);
                                } else {
                                    entry.postValue(result);
                                }
                            }
                        }
                    } else if (loader.cancellingTask == task) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.runPendingTask();
                    }
                }
                // Status becomes FINISHED on every path, including when the task matched neither
                // slot.
                task.status = TaskStatus.FINISHED;
                return;
            }
            case 4:
                // Type 4 logs the work id under the tracker's tag, then hands the entry to the
                // tracker's scheduler.
                WorkLog.get().debug(DeferredWorkTracker.TAG, "Scheduling work " + ((WorkEntry) this.payload).id);
                ((DeferredWorkTracker) this.owner).scheduler.schedule((WorkEntry) this.payload);
                return;
            case 5:
                refreshWorkEntry();
                return;
            case 6:
                // Type 6 runs the queued owner task. The finally block advances the sequential
                // executor under its lock even when the task throws, so one failing task does not
                // stall the queue. The exception still propagates to whoever called run.
                try {
                    ((Runnable) this.owner).run();
                    return;
                } finally {
                    synchronized (((SequentialExecutor) this.payload).lock) {
                        ((SequentialExecutor) this.payload).scheduleNext();
                    }
                }
            case 7: {
                // Types 7, 8, 9, 11 and 12 report a timeout. Each logs a billing event built from
                // 24, a type-specific second number and TIMEOUT, then hands TIMEOUT to its
                // listener or use case with an empty or null result.
                BillingClientCore client = (BillingClientCore) this.payload;
                ListResultListener listener = (ListResultListener) this.owner;
                // If the payload is null, getClass throws NullPointerException before any event is
                // logged.
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                client.logEvent(BillingLogs.create(24, 9, outcome));
                listener.onResult(outcome, zzai.zzk());
                return;
            }
            case 8: {
                BillingClientCore client = (BillingClientCore) this.payload;
                com.revenuecat.purchases.google.usecase.c_2 useCase = (com.revenuecat.purchases.google.usecase.c_2) this.owner;
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                client.logEvent(BillingLogs.create(24, 11, outcome));
                useCase.a(outcome, null);
                return;
            }
            case 9: {
                BillingClientCore client = (BillingClientCore) this.payload;
                ListResponseListener listener = (ListResponseListener) this.owner;
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                client.logEvent(BillingLogs.create(24, 7, outcome));
                // A new empty list is passed instead of null, so this listener gets a list it can
                // iterate.
                listener.onResponse(outcome, new ArrayList());
                return;
            }
            // Type 10 delivers the outcome held in owner to the purchases listener set on the
            // client's broadcast manager, with no purchase list. Without a listener the outcome is
            // dropped, and only a message text is passed to zzb.zzk.
            case 10: {
                BillingClientCore client = (BillingClientCore) this.payload;
                BillingOutcome outcome = (BillingOutcome) this.owner;
                if (client.broadcastManager.purchasesListener != null) {
                    ((PurchasesListener) client.broadcastManager.purchasesListener).onPurchasesUpdated(outcome, null);
                    return;
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 11: {
                BillingClientCore client = (BillingClientCore) this.payload;
                com.revenuecat.purchases.google.usecase.a useCase = (com.revenuecat.purchases.google.usecase.a) this.owner;
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                client.logEvent(BillingLogs.create(24, 3, outcome));
                useCase.c(outcome);
                return;
            }
            case 12: {
                BillingClientCore client = (BillingClientCore) this.payload;
                com.revenuecat.purchases.google.usecase.b_2 useCase = (com.revenuecat.purchases.google.usecase.b_2) this.owner;
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                client.logEvent(BillingLogs.create(24, 13, outcome));
                useCase.a(outcome, null);
                return;
            }
            case 13: {
                // Type 13 is a timeout guard for an async task. A future that already finished or
                // was cancelled is left alone, so the fallback runs only when this guard itself
                // cancels the future.
                Future future = (Future) this.payload;
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.owner;
                // cancel(true) allows the running thread to be interrupted. The optional owner
                // runnable then runs as a fallback, and a null owner just ends the guard.
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable == null) {
                    return;
                }
                runnable.run();
                return;
            }
            case 14: {
                ((TaskScope) this.payload).zzd();
                if (ThreadChecks.isMainThread()) {
                    ((TaskScope) this.payload).zzl().post(this);
                    return;
                }
                // scheduledAt is read and then reset to 0 before the task runs, so a second
                // delivery of the same dispatch finds 0 and skips. A value of 0 means nothing is
                // scheduled.
                boolean pending = ((DelayedTask) this.owner).scheduledAt != 0;
                ((DelayedTask) this.owner).scheduledAt = 0L;
                if (!pending) {
                    return;
                }
                ((DelayedTask) this.owner).runTask();
                return;
            }
            case 15: {
                // Type 15 starts the measurement hub on its worker thread. It builds the platform,
                // app info, local store and service connector components, and initializes utils,
                // prefs and app info once each. It then applies default consent, DMA consent, TCF
                // data, first open time and upload or service setup, and sets the started flag
                // last.
                MeasurementHub hub = (MeasurementHub) this.owner;
                InitParams params = (InitParams) this.payload;
                WorkerThread worker = hub.worker;
                MeasurementHub.ensureActive(worker);
                worker.checkOnWorker();
                PlatformInfo platformInfo = new PlatformInfo(hub);
                platformInfo.register();
                hub.platformInfo = platformInfo;
                // The start timestamp from the init params becomes the app info build time.
                // resetTime and activeTag are cleared before initialize runs.
                long buildTime = params.startTimestamp;
                AppInfo appInfo = new AppInfo(hub);
                appInfo.resetTime = 0L;
                appInfo.activeTag = null;
                appInfo.buildTime = buildTime;
                appInfo.initialize();
                hub.appInfo = appInfo;
                LocalStore localStore = new LocalStore(hub);
                localStore.initialize();
                hub.localStore = localStore;
                ServiceConnector connector = new ServiceConnector(hub);
                connector.initialize();
                hub.serviceConnector = connector;
                MeasurementUtils utils = hub.utils;
                // Utils, prefs and app info follow the same guard. A second initialization throws
                // IllegalStateException; otherwise onInitialize runs, the hub's initializedCount
                // rises by one and the flag is set. A component whose onInitialize throws is
                // therefore not counted.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((MeasurementHub) utils.owner).initializedCount.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = hub.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((MeasurementHub) prefs.owner).initializedCount.incrementAndGet();
                prefs.initialized = true;
                // This is the app info instance built above. After its own initialize call it now
                // goes through the once-only guard like utils and prefs.
                AppInfo currentAppInfo = hub.appInfo;
                if (currentAppInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentAppInfo.onInitialize();
                ((MeasurementHub) currentAppInfo.owner).initializedCount.incrementAndGet();
                currentAppInfo.initialized = true;
                MeasurementLog log = hub.log;
                MeasurementHub.ensureActive(log);
                // The version number is only written to the log.
                Long version = 92000L;
                LogChannel info = log.info;
                info.log("App measurement initialized, version", version);
                MeasurementHub.ensureActive(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appInfo.packageName();
                // Debug mode hints are logged only when no app id override is set. The wording
                // depends on whether the package name matches the configured debug app.
                if (TextUtils.isEmpty(hub.appIdOverride)) {
                    if (utils.matchesDebugApp(packageName, hub.config.debugApp)) {
                        MeasurementHub.ensureActive(log);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementHub.ensureActive(log);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName);
                    }
                }
                MeasurementHub.ensureActive(log);
                log.debug.log("Debug-level message logging enabled");
                int componentCount = hub.componentCount;
                AtomicInteger initializedCount = hub.initializedCount;
                // A mismatch between expected and initialized component counts is logged as an
                // error but does not stop startup. For example, 5 expected and 4 initialized logs
                // both numbers and then continues.
                if (componentCount != initializedCount.get()) {
                    MeasurementHub.ensureActive(log);
                    log.errors.log("Not all components initialized", Integer.valueOf(hub.componentCount), Integer.valueOf(initializedCount.get()));
                }
                // After the hub is marked initialized, the rest of startup works on owner again
                // through activeHub and reads the init data from payload.
                hub.initialized = true;
                MeasurementHub activeHub = (MeasurementHub) this.owner;
                zzdq initData = ((InitParams) this.payload).initData;
                WorkerThread activeWorker = activeHub.worker;
                MeasurementHub.ensureActive(activeWorker);
                activeWorker.checkOnWorker();
                // The trigger receiver is registered only when zzpz.zza returns true, the
                // TRIGGER_URIS flag is on and triggerApiStatus equals 1.
                boolean triggersSupported = zzpz.zza();
                MeasurementUtils hubUtils = activeHub.utils;
                MeasurementConfig config = activeHub.config;
                if (triggersSupported && config.isEnabled(null, Flags.TRIGGER_URIS)) {
                    MeasurementHub.ensureInitialized(hubUtils);
                    hubUtils.checkOnWorker();
                    if (hubUtils.triggerApiStatus() == 1L) {
                        hubUtils.checkOnWorker();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementHub utilsOwner = (MeasurementHub) hubUtils.owner;
                        TriggerReceiver receiver = new TriggerReceiver(utilsOwner);
                        ReceiverCompat.registerReceiver(hubUtils.zza(), receiver, intentFilter, 2);
                        hubUtils.zzj().debug.log("Registered app receiver");
                    }
                }
                MeasurementPrefs hubPrefs = activeHub.prefs;
                MeasurementHub.ensureInitialized(hubPrefs);
                // The stored consent is the starting value. A default chosen below replaces it
                // only when that default is not null.
                ConsentSettings consent = hubPrefs.getConsentSettings();
                boolean consentEnums = zzny.zza();
                long startTime = activeHub.startTime;
                AnalyticsFrontend frontend = activeHub.frontend;
                int consentSource = consent.source;
                ConsentSettings defaultConsent;
                // Two matching ladders choose the default consent. With zzny.zza true and
                // CONSENT_ENUMS on, manifest defaults are read as ConsentValue enums; otherwise
                // they are read as nullable Booleans. In both ladders the first rule that matches
                // wins.
                if (consentEnums && config.isEnabled(null, Flags.CONSENT_ENUMS)) {
                    ConsentValue adStorage = config.defaultConsent("google_analytics_default_allow_ad_storage");
                    ConsentValue analyticsStorage = config.defaultConsent("google_analytics_default_allow_analytics_storage");
                    ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                    // Rule 1 applies when a manifest default exists for ad or analytics storage
                    // and prefs accept source -10. For example, ad storage set and analytics
                    // storage unset still builds settings holding both values, one of them
                    // UNINITIALIZED.
                    if ((adStorage != uninitialized || analyticsStorage != uninitialized) && hubPrefs.acceptsConsentSource(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                        defaultConsent = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementHub.ensureRegistered(frontend);
                        frontend.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else if (TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && initData != null && initData.zzg != null && hubPrefs.acceptsConsentSource(30)) {
                        defaultConsent = ConsentSettings.fromBundle(30, initData.zzg);
                        if (!defaultConsent.hasValues()) {
                            defaultConsent = null;
                        }
                    } else {
                        defaultConsent = null;
                    }
                } else {
                    // A null Boolean means the manifest does not set that key. Rule 1 fails only
                    // when both keys are null or prefs do not accept source -10.
                    Boolean adStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorage = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsStorage != null) && hubPrefs.acceptsConsentSource(-10)) {
                        defaultConsent = new ConsentSettings(adStorage, analyticsStorage, -10);
                    } else if (!TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementHub.ensureRegistered(frontend);
                        frontend.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else if (TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && initData != null && initData.zzg != null && hubPrefs.acceptsConsentSource(30)) {
                        defaultConsent = ConsentSettings.fromBundle(30, initData.zzg);
                        if (!defaultConsent.hasValues()) {
                            defaultConsent = null;
                        }
                    } else {
                        defaultConsent = null;
                    }
                }
                if (defaultConsent != null) {
                    MeasurementHub.ensureRegistered(frontend);
                    // The chosen default is applied with propagation controlled by
                    // CONSENT_PROPAGATION. It then becomes the consent passed to setConsent.
                    frontend.applyConsent(defaultConsent, startTime, config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                    consent = defaultConsent;
                }
                MeasurementHub.ensureRegistered(frontend);
                frontend.setConsent(consent);
                hubPrefs.checkOnWorker();
                // The stored DMA source decides below, through canOverride, whether manifest or
                // bundle defaults may replace the stored DMA consent.
                int dmaSource = DmaConsent.parse(hubPrefs.getPreferences().getString("dma_consent_settings", null)).source;
                // A manifest ad user data default that may override the stored source breaks out
                // of this labeled block and skips both fallbacks. Otherwise the fallbacks after
                // the if run in order.
                dmaDefaults: {
                    if (zzny.zza() && config.isEnabled(null, Flags.CONSENT_ENUMS)) {
                        ConsentValue adUserData = config.defaultConsent("google_analytics_default_allow_ad_user_data");
                        // UNINITIALIZED means the manifest key is absent, and in that case the
                        // fallbacks are tried instead.
                        if (adUserData != ConsentValue.UNINITIALIZED && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementHub.ensureRegistered(frontend);
                            EnumMap enumMap = new EnumMap(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, adUserData);
                            frontend.applyDmaConsent(new DmaConsent(enumMap, -10, null, null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementHub.ensureRegistered(frontend);
                            frontend.applyDmaConsent(new DmaConsent(adUserData, -10, null, null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                            break dmaDefaults;
                        }
                    }
                    // With a GMP app id and a stored DMA source of 0 or 30, an empty DMA consent
                    // is applied at source -10. Otherwise the bundle-based fallbacks below are
                    // tried.
                    if (!TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementHub.ensureRegistered(frontend);
                        frontend.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                    } else {
                        if (TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && initData != null && initData.zzg != null && ConsentSettings.canOverride(30, dmaSource)) {
                            DmaConsent dmaConsent = DmaConsent.fromBundle(30, initData.zzg);
                            Iterator iterator = dmaConsent.values.values().iterator();
                            // Applied only when at least one value was actually set.
                            while (iterator.hasNext()) {
                                if (((ConsentValue) iterator.next()) != ConsentValue.UNINITIALIZED) {
                                    MeasurementHub.ensureRegistered(frontend);
                                    frontend.applyDmaConsent(dmaConsent, config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                                    break;
                                }
                            }
                        }
                        // The allow_personalized_ads user property is set from the bundle only
                        // while no ad personalization value is stored, so an existing setting is
                        // not overwritten here.
                        if (TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId()) && initData != null && initData.zzg != null && hubPrefs.adPersonalization.get() == null) {
                            Boolean personalizedAds = DmaConsent.personalizedAds(initData.zzg);
                            if (personalizedAds != null) {
                                MeasurementHub.ensureRegistered(frontend);
                                frontend.setUserProperty(initData.zze, "allow_personalized_ads", personalizedAds.toString(), false);
                            }
                        }
                    }
                }
                boolean tcfSupported = zzqs.zza();
                MeasurementLog hubLog = activeHub.log;
                // TCF handling needs zzqs.zza to be true, the TCF_DATA flag on, and a manifest
                // value that is either absent or true. An explicit false disables it.
                if (tcfSupported && config.isEnabled(null, Flags.TCF_DATA)) {
                    Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                        MeasurementHub.ensureActive(hubLog);
                        hubLog.debug.log("TCF client enabled.");
                        MeasurementHub.ensureRegistered(frontend);
                        frontend.checkOnWorker();
                        frontend.zzj().debug.log("Register tcfPrefChangeListener.");
                        // The listener and its TcfTask are created once per frontend and reused
                        // later, while registration happens on each pass. Keeping the listener in
                        // a field matters because SharedPreferences holds change listeners only
                        // weakly.
                        if (frontend.prefListener == null) {
                            MeasurementHub frontendOwner = (MeasurementHub) frontend.owner;
                            frontend.tcfTask = new TcfTask(frontend, frontendOwner, 1);
                            PrefChangeListener listener = new PrefChangeListener();
                            listener.frontend = frontend;
                            frontend.prefListener = listener;
                        }
                        frontend.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.prefListener);
                        MeasurementHub.ensureRegistered(frontend);
                        // updateTcfData reads the current values right away instead of waiting for
                        // the next preference change.
                        frontend.updateTcfData();
                    }
                }
                LongPref firstOpen = hubPrefs.firstOpenTime;
                // First open time is persisted only while it is still 0, so later startups keep
                // the original value. Only the app id change path below resets it.
                if (firstOpen.get() == 0L) {
                    MeasurementHub.ensureActive(hubLog);
                    Long firstOpenTime = startTime;
                    hubLog.verbose.log("Persisting first open", firstOpenTime);
                    firstOpen.set(startTime);
                }
                MeasurementHub.ensureRegistered(frontend);
                SessionState sessionState = frontend.sessionState;
                // Session data is cleared only when the session state is enabled and also reports
                // that a reset is needed.
                if (sessionState.isEnabled() && sessionState.needsReset()) {
                    MeasurementPrefs sessionPrefs = sessionState.hub.prefs;
                    MeasurementHub.ensureInitialized(sessionPrefs);
                    sessionPrefs.sessionData.set(null);
                }
                serviceSetup: {
                    // When uploading is impossible and collection is enabled, each missing
                    // permission or manifest component is logged before the final error. With
                    // collection disabled this branch logs nothing.
                    if (!activeHub.canUpload()) {
                        if (activeHub.isCollectionEnabled()) {
                            MeasurementHub.ensureInitialized(hubUtils);
                            if (!hubUtils.hasPermission("android.permission.INTERNET")) {
                                MeasurementHub.ensureActive(hubLog);
                                hubLog.errors.log("App is missing INTERNET permission");
                            }
                            if (!hubUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementHub.ensureActive(hubLog);
                                hubLog.errors.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = activeHub.context;
                            // The receiver and service manifest checks are skipped for instant
                            // apps and whenever the config says to skip them.
                            if (!PackageWrapper.get(context).isInstantApp() && !config.skipsManifestCheck()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    MeasurementHub.ensureActive(hubLog);
                                    hubLog.errors.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(context)) {
                                    MeasurementHub.ensureActive(hubLog);
                                    hubLog.errors.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementHub.ensureActive(hubLog);
                            hubLog.errors.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // The upload path reconciles stored app ids, the stored id, feature
                        // rollouts and collection settings. It then starts activity tracking and
                        // sends the default parameters through the service connector.
                        boolean noGmpAppId = TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId());
                        StringPref storedId = hubPrefs.storedId;
                        // The appIds block is skipped entirely when neither a GMP app id nor an
                        // AdMob app id exists, which leaves the stored ids untouched.
                        appIds: {
                            if (noGmpAppId) {
                                AppInfo idInfo = activeHub.getAppInfo();
                                idInfo.checkInitialized();
                                if (TextUtils.isEmpty(idInfo.admobAppId)) {
                                    break appIds;
                                }
                            }
                            activeHub.prepare();
                            String gmpAppId = activeHub.getAppInfo().gmpAppId();
                            hubPrefs.checkOnWorker();
                            String storedGmpAppId = hubPrefs.getPreferences().getString("gmp_app_id", null);
                            AppInfo idInfo = activeHub.getAppInfo();
                            idInfo.checkInitialized();
                            String admobAppId = idInfo.admobAppId;
                            hubPrefs.checkOnWorker();
                            // appIdsChanged compares the current and stored GMP and AdMob ids. On
                            // a change, all measurement prefs are wiped, the local store is reset,
                            // the service connection is rebuilt, first open restarts at startTime
                            // and the stored id is cleared.
                            if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, hubPrefs.getPreferences().getString("admob_app_id", null))) {
                                MeasurementHub.ensureActive(hubLog);
                                hubLog.info.log("Rechecking which service to use due to a GMP App Id change");
                                hubPrefs.checkOnWorker();
                                hubPrefs.checkOnWorker();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear so it survives the
                                // wipe. A key that was absent stays absent afterwards instead of
                                // becoming true.
                                if (hubPrefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = hubPrefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor edit = hubPrefs.getPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    hubPrefs.checkOnWorker();
                                    SharedPreferences.Editor edit2 = hubPrefs.getPreferences().edit();
                                    edit2.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                    edit2.apply();
                                }
                                MeasurementHub.ensureRegistered(activeHub.localStore);
                                // The local store is reset and the connection reset before
                                // connectIfNeeded, so the new connection starts against an emptied
                                // local store.
                                activeHub.localStore.reset();
                                activeHub.serviceConnector.resetConnection();
                                activeHub.serviceConnector.connectIfNeeded();
                                firstOpen.set(startTime);
                                storedId.set(null);
                            }
                            // The current ids are written back on every pass through this block,
                            // and the next startup compares against them.
                            String newGmpAppId = activeHub.getAppInfo().gmpAppId();
                            hubPrefs.checkOnWorker();
                            SharedPreferences.Editor edit3 = hubPrefs.getPreferences().edit();
                            edit3.putString("gmp_app_id", newGmpAppId);
                            edit3.apply();
                            AppInfo admobInfo = activeHub.getAppInfo();
                            admobInfo.checkInitialized();
                            String newAdmobAppId = admobInfo.admobAppId;
                            hubPrefs.checkOnWorker();
                            SharedPreferences.Editor edit4 = hubPrefs.getPreferences().edit();
                            edit4.putString("admob_app_id", newAdmobAppId);
                            edit4.apply();
                        }
                        // Without analytics storage consent, the stored id is cleared before it is
                        // handed to the frontend.
                        if (!hubPrefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            storedId.set(null);
                        }
                        MeasurementHub.ensureRegistered(frontend);
                        frontend.applyStoredId(storedId.get());
                        MeasurementHub.ensureInitialized(hubUtils);
                        // Loading the remote config class tests only whether it is present. Stored
                        // feature rollouts are cleared only when the class is missing, with a
                        // warning if any rollouts existed.
                        try {
                            hubUtils.zza().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            StringPref rollouts = hubPrefs.featureRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementHub.ensureActive(hubLog);
                                hubLog.warnings.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // With neither app id, the rest of this setup is skipped through the
                        // serviceSetup label, including collection, activity tracking and sending
                        // default parameters.
                        if (TextUtils.isEmpty(activeHub.getAppInfo().gmpAppId())) {
                            AppInfo idInfo = activeHub.getAppInfo();
                            idInfo.checkInitialized();
                            if (TextUtils.isEmpty(idInfo.admobAppId)) {
                                break serviceSetup;
                            }
                        }
                        boolean collectionEnabled = activeHub.isCollectionEnabled();
                        SharedPreferences sharedPreferences = hubPrefs.backingPrefs;
                        // The deferred collection flag is written only when it has never been
                        // stored and collection is not deactivated in the manifest. It is passed
                        // the inverse of the current collection state; for example, collection
                        // enabled passes false.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                hubPrefs.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            MeasurementHub.ensureRegistered(frontend);
                            frontend.enableCollection();
                        }
                        ActivityTracker tracker = activeHub.activityTracker;
                        MeasurementHub.ensureRegistered(tracker);
                        // Activity tracking starts only on the upload path with at least one app
                        // id.
                        tracker.lifecycle.start();
                        activeHub.getServiceConnector().loadInto(new AtomicReference<>());
                        ServiceConnector hubConnector = activeHub.getServiceConnector();
                        Bundle bundle = hubPrefs.defaultParams.toBundle();
                        hubConnector.checkOnWorker();
                        hubConnector.checkInitialized();
                        AppRecord record = hubConnector.getAppRecord(false);
                        // The app record is built before queuing, so the TaskRunnable of type 16
                        // holds both the record and the default parameter bundle until the
                        // connector runs it.
                        hubConnector.runWhenConnected(new TaskRunnable(hubConnector, record, bundle, 16));
                    }
                }
                // Trigger work runs on a new plain thread and needs the same three conditions as
                // the receiver registration above.
                if (zzpz.zza() && config.isEnabled(null, Flags.TRIGGER_URIS)) {
                    MeasurementHub.ensureInitialized(hubUtils);
                    hubUtils.checkOnWorker();
                    if (hubUtils.triggerApiStatus() == 1L) {
                        MeasurementHub.ensureRegistered(frontend);
                        TriggerWorker triggerWorker = new TriggerWorker(frontend, 0);
                        new Thread(triggerWorker).start();
                    }
                }
                // The started flag is set last, and only when every startup step above finished
                // without throwing.
                hubPrefs.startedFlag.update(true);
                return;
            }
            case 16: {
                ((BinderService) this.owner).uploadService.checkReady();
                if (((PropertyChange) this.payload).property.getValue() == null) {
                    UploadService service = ((BinderService) this.owner).uploadService;
                    PropertyChange change = (PropertyChange) this.payload;
                    service.getClass();
                    String appId = change.appId;
                    Checks.notNull(appId);
                    AppRecord record = service.findApp(appId);
                    if (record != null) {
                        service.removeProperty(change, record);
                        return;
                    }
                    return;
                }
                UploadService service = ((BinderService) this.owner).uploadService;
                PropertyChange change = (PropertyChange) this.payload;
                service.getClass();
                String appId = change.appId;
                Checks.notNull(appId);
                AppRecord record = service.findApp(appId);
                if (record != null) {
                    service.applyProperty(change, record);
                    return;
                }
                return;
            }
            case 17: {
                // Type 17 sets the frontend's event interceptor on its worker. Setting null or the
                // same instance skips the state check. A different non-null interceptor passes
                // only when none is set yet.
                AnalyticsFrontend frontend = ((AppMeasurementDynamiteService) this.owner).a.frontend;
                MeasurementHub.ensureRegistered(frontend);
                TaskHolder interceptor = (TaskHolder) this.payload;
                frontend.checkOnWorker();
                frontend.checkInitialized();
                if (interceptor != null && interceptor != frontend.eventInterceptor) {
                    Checks.checkState("EventInterceptor already set.", frontend.eventInterceptor == null);
                }
                frontend.eventInterceptor = interceptor;
                return;
            }
            case 18: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.payload;
                List list = (List) this.owner;
                frontend.checkOnWorker();
                // Type 18 processes trigger records only on SDK level 30 or higher. Below that the
                // list is ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.getPrefs().getTriggerTimestamps();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TriggerRecord record = (TriggerRecord) it.next();
                        // A record is queued when its source has no stored timestamp or the stored
                        // one is strictly older. For a stored 100, a record at 150 is queued and
                        // one at 100 is not.
                        if (!timestamps.contains(record.source) || ((Long) timestamps.get(record.source)).longValue() < record.timestamp) {
                            frontend.getPendingTriggers().add(record);
                        }
                    }
                    // flushTriggers runs even when nothing was queued.
                    frontend.flushTriggers();
                    return;
                }
                return;
            }
            case 19: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.payload;
                // Type 19 stores the new tag and calls onTagChanged only when an earlier non-null
                // tag differs from it. Going from null to any tag, or to the same tag, does not
                // count as a change.
                String tag = (String) this.owner;
                AppInfo appInfo = frontend.getAppInfo();
                String currentTag = appInfo.activeTag;
                boolean changed = false;
                if (currentTag != null && !currentTag.equals(tag)) {
                    changed = true;
                }
                appInfo.activeTag = tag;
                if (changed) {
                    frontend.getAppInfo().onTagChanged();
                    return;
                }
                return;
            }
            case 20: {
                // Type 20 looks up the current session id. It sends the id to the payload
                // callback, or calls zza with null when no id applies.
                ComponentBase helper = ((AnalyticsFrontend) this.owner).getSessionHelper();
                Long sessionId;
                // A session id is returned only if zzqg.zza is true, SESSION_ID_API is on,
                // analytics storage is granted, the session has not expired at the current wall
                // clock time, and the stored id is not 0.
                if (zzqg.zza() && helper.getConfig().isEnabled(null, Flags.SESSION_ID_API)) {
                    if (!helper.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        helper.zzj().notices.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementPrefs prefs = helper.getPrefs();
                        ((SystemTimeSource) helper.zzb()).getClass();
                        if (!prefs.isSessionExpired(System.currentTimeMillis()) && helper.getPrefs().sessionId.get() != 0L) {
                            sessionId = Long.valueOf(helper.getPrefs().sessionId.get());
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    helper.zzj().notices.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementHub) ((AnalyticsFrontend) this.owner).owner).utils;
                    MeasurementHub.ensureInitialized(utils);
                    // sendLong passes the id to the payload through the hub's utils.
                    utils.sendLong((zzdi) this.payload, sessionId);
                    return;
                }
                // A RemoteException from the null reply is logged, not rethrown.
                try {
                    ((zzdi) this.payload).zza(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLog log = ((MeasurementHub) ((AnalyticsFrontend) this.owner).owner).log;
                    MeasurementHub.ensureActive(log);
                    log.errors.log("getSessionId failed with exception", e);
                    return;
                }
            }
            case 21: {
                // Type 21 stores a proposed DMA consent if canOverride lets its source replace the
                // stored one, then informs the service. Otherwise it only logs the proposed source
                // as ignored.
                MeasurementPrefs prefs = ((AnalyticsFrontend) this.owner).getPrefs();
                DmaConsent proposed = (DmaConsent) this.payload;
                prefs.checkOnWorker();
                prefs.checkOnWorker();
                DmaConsent stored = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                if (ConsentSettings.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    // The serialized form written here is what DmaConsent.parse reads back on
                    // later calls.
                    edit.putString("dma_consent_settings", proposed.serialized);
                    edit.apply();
                    ((AnalyticsFrontend) this.owner).zzj().verbose.log("Setting DMA consent. consent", (DmaConsent) this.payload);
                    // With DMA_SERVICE_UPDATE on, a ConsentUpdateTask is queued unless a remote
                    // service reports a version below 241200. In that case, and whenever the flag
                    // is off, sendConsent(false) runs instead.
                    if (((AnalyticsFrontend) this.owner).getConfig().isEnabled(null, Flags.DMA_SERVICE_UPDATE)) {
                        ServiceConnector connector = ((AnalyticsFrontend) this.owner).getServiceConnector();
                        connector.checkOnWorker();
                        connector.checkInitialized();
                        if (!connector.usesRemoteService() || connector.getUtils().serviceVersion() >= 241200) {
                            ServiceConnector updateConnector = ((AnalyticsFrontend) this.owner).getServiceConnector();
                            updateConnector.checkOnWorker();
                            updateConnector.checkInitialized();
                            updateConnector.runWhenConnected(new ConsentUpdateTask(updateConnector, 0));
                            return;
                        }
                    }
                    ((AnalyticsFrontend) this.owner).getServiceConnector().sendConsent(false);
                    return;
                }
                ((AnalyticsFrontend) this.owner).zzj().info.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(((DmaConsent) this.payload).source));
                return;
            }
            case 22:
                ((AnalyticsFrontend) this.owner).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 23: {
                // Type 23 sends the current screen to the bound service. With no service only an
                // error is logged. A null screen sends a null name and class with id 0.
                // afterScreenSent runs only after a send that did not throw.
                ServiceConnector connector = (ServiceConnector) this.owner;
                MeasurementService service = connector.service;
                if (service == null) {
                    connector.zzj().errors.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    if (screen == null) {
                        service.sendScreen(null, null, 0L, ((ServiceConnector) this.owner).zza().getPackageName());
                    } else {
                        service.sendScreen(screen.screenName, screen.screenClass, screen.screenId, ((ServiceConnector) this.owner).zza().getPackageName());
                    }
                    ((ServiceConnector) this.owner).afterScreenSent();
                    return;
                } catch (RemoteException e) {
                    ((ServiceConnector) this.owner).zzj().errors.log("Failed to send current screen to the service", e);
                    return;
                }
            }
            case 24: {
                // Type 24 handles a service disconnect on the worker. Only a connector that still
                // holds a service clears it and reconnects, so a repeated disconnect for the same
                // component does nothing.
                ServiceConnector connector = ((ServiceConnectionHandler) this.owner).connector;
                ComponentName componentName = (ComponentName) this.payload;
                connector.checkOnWorker();
                if (connector.service != null) {
                    connector.service = null;
                    connector.zzj().verbose.log("Disconnected from device MeasurementService", componentName);
                    connector.checkOnWorker();
                    connector.connectIfNeeded();
                    return;
                }
                return;
            }
            case 25: {
                ((UploadService) this.payload).checkReady();
                // Type 25 runs after checkReady above. It queues the owner runnable on the upload
                // service's pending list, creating the list on first use, then processes the
                // pending tasks.
                UploadService service = (UploadService) this.payload;
                Runnable task = (Runnable) this.owner;
                service.zzl().checkOnWorker();
                if (service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList();
                }
                service.pendingTasks.add(task);
                ((UploadService) this.payload).processPending();
                return;
            }
            case 26: {
                // Type 26 builds the upload service's components in a fixed order and marks the
                // service ready. It then cleans the database, records the first run time once, and
                // starts uploads.
                UploadService service = (UploadService) this.owner;
                service.zzl().checkOnWorker();
                service.configLoader = new ConfigLoader(service);
                LocalDatabase database = new LocalDatabase(service);
                database.register();
                service.database = database;
                // The config gets the service's flag source before the components that follow are
                // registered.
                MeasurementConfig config = service.getConfig();
                FlagSource flagSource = service.flagSource;
                Checks.notNull(flagSource);
                config.flagSource = flagSource;
                UploadPrefs uploadPrefs = new UploadPrefs(service);
                uploadPrefs.register();
                service.uploadPrefs = uploadPrefs;
                SessionStore sessionStore = new SessionStore(service);
                sessionStore.register();
                service.sessionStore = sessionStore;
                BatchBuilder batchBuilder = new BatchBuilder(service);
                batchBuilder.register();
                service.batchBuilder = batchBuilder;
                EventCollector eventCollector = new EventCollector(service);
                eventCollector.register();
                service.eventCollector = eventCollector;
                service.dispatcher = new NetworkDispatcher(service);
                // A mismatch between started and expected component counts is only logged, and
                // ready is still set.
                if (service.startedComponents != service.expectedComponents) {
                    MeasurementLog log = service.zzj();
                    Integer started = Integer.valueOf(service.startedComponents);
                    Integer expected = Integer.valueOf(service.expectedComponents);
                    log.errors.log("Not all upload components initialized", started, expected);
                }
                service.ready = true;
                UploadService readyService = (UploadService) this.owner;
                readyService.zzl().checkOnWorker();
                LocalDatabase readyDatabase = readyService.database;
                UploadService.requireInitialized(readyDatabase);
                readyDatabase.cleanup();
                // First run time is written only while it is 0, so it keeps the time of the first
                // start that got this far.
                if (readyService.uploadPrefs.firstRunTime.get() == 0) {
                    LongPref firstRun = readyService.uploadPrefs.firstRunTime;
                    ((SystemTimeSource) readyService.zzb()).getClass();
                    firstRun.set(System.currentTimeMillis());
                }
                readyService.startUploads();
                return;
            }
            case 27: {
                // Type 27 delivers a finished future to its callback. A FailureResult with a
                // throwable goes straight to onFailure without calling getDone.
                Future future = (Future) this.payload;
                if (future instanceof FailureResult) {
                    Throwable throwable = ((FailureResult) future).getThrowable();
                    if (throwable != null) {
                        ((FutureCallback) this.owner).onFailure(throwable);
                        return;
                    }
                }
                Object value;
                try {
                    // ExecutionException is unwrapped so the callback sees the original cause.
                    // Runtime exceptions and errors from getDone go to onFailure unchanged, and
                    // onSuccess runs only when nothing was thrown.
                    value = JsonPathUtils.getDone((Future) this.payload);
                } catch (ExecutionException e) {
                    ((FutureCallback) this.owner).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((FutureCallback) this.owner).onFailure(e);
                    return;
                } catch (Error e) {
                    ((FutureCallback) this.owner).onFailure(e);
                    return;
                }
                ((FutureCallback) this.owner).onSuccess(value);
                return;
            }
            // Every other type, including negative values and values above 27, starts background
            // initialization of the crash reporter with the settings provider held in payload.
            default:
                ((CrashlyticsCore) this.owner).doBackgroundInitialization((SettingsProvider) this.payload);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only type 27 has its own description, which names this class followed by the callback.
        // Every other type uses Object.toString.
        switch (this.type) {
            case 27: {
                DescriptionBuilder builder = new DescriptionBuilder(DispatchRunnable.class.getSimpleName(), 0);
                FutureCallback callback = (FutureCallback) this.owner;
                // The callback is appended as a new linked entry at the builder's tail, and tail
                // then moves to that entry so any later entry would follow it.
                LinkedValue entry = new LinkedValue();
                ((LinkedValue) builder.tail).next = entry;
                builder.tail = entry;
                entry.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes payload first and type last.
     */
    public DispatchRunnable(Object payload, Object owner, int type) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Builds a type 25 runnable which, when run, queues runnable on the service's pending list and
     * processes that list.
     */
    public DispatchRunnable(UploadService service, Runnable runnable) {
        this.type = 25;
        this.payload = service;
        this.owner = runnable;
    }
}
