// Stand-in for io.adtrace:android-sdk (AdTrace attribution and event tracking, not served). It sends nothing:
// tracked events stay in memory, and with no tracking service there is no attribution.
package io.adtrace.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTrace {

    private static AdTraceConfig config;
    private static String pushToken;
    private static final List<AdTraceEvent> events = Collections.synchronizedList(new ArrayList<>());

    private AdTrace() {
    }

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    /** Session start: nothing to report without the service. */
    public static void onResume() {
    }

    /** Session end: nothing to report without the service. */
    public static void onPause() {
    }

    /** Keeps the event, once the SDK is set up by onCreate. */
    public static void trackEvent(AdTraceEvent event) {
        if (config != null) events.add(event);
    }

    /** Keeps the install's push token (the service would use it to reach the install). */
    public static void setPushToken(String token, android.content.Context context) {
        pushToken = token;
    }

    /** The install's attribution, or null while none is known (always, without the tracking service). */
    public static AdTraceAttribution getAttribution() {
        return null;
    }
}
