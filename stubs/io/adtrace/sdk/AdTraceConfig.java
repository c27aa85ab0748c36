// Stand-in for io.adtrace:android-sdk (AdTrace attribution and event tracking, not served): the SDK settings.
package io.adtrace.sdk;

import android.content.Context;

public class AdTraceConfig {

    final Context context;
    final String appToken;
    final String environment;
    boolean sendInstalledApps;
    LogLevel logLevel;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context.getApplicationContext();
        this.appToken = appToken;
        this.environment = environment;
    }

    public void enableSendInstalledApps(boolean enabled) {
        sendInstalledApps = enabled;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
