// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): a download manager. Downloads run on background
// threads over the configured HTTP downloader and listeners hear of them on the main looper.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

import kotlin.Pair;

public interface Fetch {

    Fetch addListener(FetchListener listener);

    /** Adds and queues the requests; func gets each request with Error.NONE once queued. */
    Fetch enqueue(List<Request> requests, Func<List<Pair<Request, Error>>> func);

    Fetch getDownloadsWithStatus(List<Status> statuses, Func<List<Download>> func);

    Fetch pause(List<Integer> ids);

    Fetch resume(int id);

    /** Stops the download and keeps it (and its file) as cancelled. */
    Fetch cancel(int id);

    /** Stops the download and forgets it; its file stays. */
    Fetch remove(int id);

    /** Queues a failed or cancelled download again, from where its file ends. */
    Fetch retry(int id);

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
