// Stand-in for the measurement SDK's API that Firebase Analytics wraps (package measurement, not served): the members
// app/events' EventDelegate hands on, as it calls them.
package measurement;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    int getMaxUserProperties(String origin);

    long generateEventId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    String getAppInstanceId();

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    List getConditionalUserProperties(String name, String prefix);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle property);

    void logEvent(String origin, String name, Bundle params);

    void clearConditionalUserProperty(String name, String origin, Bundle params);
}
