/*
 * Suspend lambda that sets dimming, and blur where allowed, on the dialog window hosting a view,
 * then completes without suspending. Below API 31 the dialog is dimmed at 0.9. From API 31, blur
 * follows blurState only when the settings report the disclaimer as read and cross-window blur is
 * enabled; otherwise dimming stays at 0.9.
 */
package app.flow3;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import app.content.StateHolder2;
import app.settings.AppSettings;
import compat.ContextUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinesupport.SuspendLambdaBase;
import androidx.compose.ui.window.DialogWindowProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;

public final class WindowBlurEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Context context;
    public final View view;
    public final AppSettings settings;
    public final StateHolder2 blurState;

    public WindowBlurEffect(Context context, View view, AppSettings settings, StateHolder2 blurState, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.view = view;
        this.settings = settings;
        this.blurState = blurState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AppSettings settings = this.settings;
        StateHolder2 blurState = this.blurState;
        return new WindowBlurEffect(this.context, this.view, settings, blurState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WindowBlurEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        WindowManager windowManager = ContextUtils.getSystemService(this.context, WindowManager.class);
        ViewParent parent = this.view.getParent();
        DialogWindowProvider dialogRoot = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        // A view whose parent is not a DialogWindowProvider leaves every window untouched.
        if (dialogRoot == null) {
            return Unit.INSTANCE;
        }
        Window window = dialogRoot.getWindow();
        window.addFlags(2);
        // isCrossWindowBlurEnabled and setBlurBehindRadius need API 31, so this check keeps them
        // off older devices.
        if (Build.VERSION.SDK_INT < 31) {
            window.setDimAmount(0.9f);
        } else if (((AppSettings) this.settings).getHasReadDisclaimer() && (windowManager == null || windowManager.isCrossWindowBlurEnabled())) {
            window.setDimAmount(0.75f);
            StateHolder2 blurState = this.blurState;
            // blurState must hold a non-null Boolean. When it is true, flag 4 is added and the
            // radius is 24; when false, the flag is cleared and the radius is 0.
            if ((Boolean) blurState.getValue()) {
                window.addFlags(4);
            } else {
                window.clearFlags(4);
            }
            window.getAttributes().setBlurBehindRadius(((Boolean) blurState.getValue()).booleanValue() ? 24 : 0);
        } else {
            window.setDimAmount(0.9f);
        }
        // The radius was changed on the attributes object itself; passing it back through
        // setAttributes makes the window apply it.
        window.setAttributes(window.getAttributes());
        return Unit.INSTANCE;
    }
}
