/*
 * Pass-through MeasurementApi: every method it overrides calls the same method on the wrapped
 * delegate with the same arguments and returns its result unchanged. It keeps no state and runs no
 * checks of its own, so behaviour, threading and failures are those of the delegate.
 */
package app.events;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class EventDelegate extends AbstractEventDelegate {
    /**
     * Set once at construction. Every call goes through it, so it must be non-null before the
     * first call.
     */
    public final MeasurementApi delegate;

    public EventDelegate(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    /**
     * The limit comes straight from the delegate; no cap is applied here.
     */
    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void endAdUnitExposure(String str) {
        this.delegate.endAdUnitExposure(str);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    /**
     * The boolean flag is forwarded exactly as given.
     */
    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    /**
     * Arguments, including the bundle, reach the delegate without copying or validation.
     */
    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.clearConditionalUserProperty(str, str2, bundle);
    }
}
