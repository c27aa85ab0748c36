// Stand-in for io.adtrace:android-sdk (AdTrace attribution and event tracking, not served): where the install
// came from, as the tracking service would report it.
package io.adtrace.sdk;

public class AdTraceAttribution {
    public String trackerToken;
    public String network;
    public String campaign;
    public String creative;
}
