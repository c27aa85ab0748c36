// Stand-in for io.adtrace:android-sdk (AdTrace attribution and event tracking, not served): one tracked event.
package io.adtrace.sdk;

public class AdTraceEvent {

    final String eventToken;
    Double revenue;
    String currency;
    String eventValue;
    String orderId;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
