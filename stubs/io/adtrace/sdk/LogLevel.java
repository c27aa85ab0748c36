// Stand-in for io.adtrace:android-sdk (AdTrace attribution and event tracking, not served).
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE
}
