// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): how a Fetch instance downloads.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {

    final Context appContext;
    final int concurrentLimit;
    final boolean retryOnNetworkGain;
    final int autoRetryMaxAttempts;
    final Downloader httpDownloader;

    private FetchConfiguration(Builder builder) {
        appContext = builder.appContext;
        concurrentLimit = builder.concurrentLimit;
        retryOnNetworkGain = builder.retryOnNetworkGain;
        autoRetryMaxAttempts = builder.autoRetryMaxAttempts;
        httpDownloader = builder.httpDownloader;
    }

    public static class Builder {
        private final Context appContext;
        private int concurrentLimit = 1;
        private boolean retryOnNetworkGain;
        private int autoRetryMaxAttempts;
        private Downloader httpDownloader;

        public Builder(Context context) {
            appContext = context.getApplicationContext();
        }

        /** How many downloads run at once. */
        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        /** Failed downloads start again when a network connects. */
        public Builder enableRetryOnNetworkGain(boolean enabled) {
            retryOnNetworkGain = enabled;
            return this;
        }

        /** How many times a download broken by an I/O error is resumed before it fails. */
        public Builder setAutoRetryMaxAttempts(int attempts) {
            autoRetryMaxAttempts = attempts;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            httpDownloader = downloader;
            return this;
        }

        public FetchConfiguration build() {
            if (httpDownloader == null) throw new IllegalStateException("setHttpDownloader was not called");
            return new FetchConfiguration(this);
        }
    }
}
