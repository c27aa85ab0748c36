// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): the Fetch that Fetch.Impl.getInstance returns.
// Downloads are kept in memory; each runs sequentially on a worker thread, writing to its file path or content
// uri, and a paused or broken one goes on from the bytes it has through an HTTP Range request.
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import kotlin.Pair;
import okhttp3.Response;
import okhttp3.ResponseBody;

class FetchImpl implements Fetch {

    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final long RETRY_DELAY_MS = 2000;

    private final FetchConfiguration config;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Downloads live only in this map, so they are gone when the process ends and each getInstance
     * call starts empty; the library stores them in a database and loads them again.
     */
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

    FetchImpl(FetchConfiguration config) {
        this.config = config;
        executor = Executors.newFixedThreadPool(config.concurrentLimit);
        if (config.retryOnNetworkGain) {
            ConnectivityManager connectivity = config.appContext.getSystemService(ConnectivityManager.class);
            if (connectivity != null) connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    retryFailed();
                }
            });
        }
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public synchronized Fetch enqueue(List<Request> requests, Func<List<Pair<Request, Error>>> func) {
        List<Pair<Request, Error>> results = new ArrayList<>();
        for (Request request : requests) {
            Download existing = downloads.get(request.getId());
            if (existing == null || (existing.status != Status.QUEUED && existing.status != Status.DOWNLOADING)) {
                Download download = new Download(request);
                downloads.put(request.getId(), download);
                download.status = Status.ADDED;
                emit(download, (l, d) -> l.onAdded(d));
                queue(download);
                emit(download, (l, d) -> l.onQueued(d, false));
            }
            // Every request is paired with Error.NONE here; the library can instead pair a request
            // with the error that kept it from being enqueued.
            results.add(new Pair<>(request, Error.NONE));
        }
        if (func != null) mainHandler.post(() -> func.call(results));
        return this;
    }

    @Override
    public synchronized Fetch getDownloadsWithStatus(List<Status> statuses, Func<List<Download>> func) {
        List<Download> result = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (statuses.contains(download.status)) result.add(download.copy());
        }
        mainHandler.post(() -> func.call(result));
        return this;
    }

    @Override
    public synchronized Fetch pause(List<Integer> ids) {
        for (int id : ids) {
            Download download = downloads.get(id);
            if (download != null && (download.status == Status.QUEUED || download.status == Status.DOWNLOADING
                    || download.status == Status.ADDED)) {
                stop(download, Status.PAUSED, (l, d) -> l.onPaused(d));
            }
        }
        return this;
    }

    @Override
    public synchronized Fetch resume(int id) {
        Download download = downloads.get(id);
        if (download != null && download.status == Status.PAUSED) {
            queue(download);
            emit(download, (l, d) -> l.onResumed(d));
        }
        return this;
    }

    @Override
    public synchronized Fetch cancel(int id) {
        Download download = downloads.get(id);
        if (download != null && download.status != Status.COMPLETED && download.status != Status.CANCELLED) {
            stop(download, Status.CANCELLED, (l, d) -> l.onCancelled(d));
        }
        return this;
    }

    @Override
    public synchronized Fetch remove(int id) {
        Download download = downloads.remove(id);
        if (download != null) stop(download, Status.REMOVED, (l, d) -> l.onRemoved(d));
        return this;
    }

    @Override
    public synchronized Fetch retry(int id) {
        Download download = downloads.get(id);
        if (download != null && (download.status == Status.FAILED || download.status == Status.CANCELLED)) {
            queue(download);
            emit(download, (l, d) -> l.onQueued(d, false));
        }
        return this;
    }

    private synchronized void retryFailed() {
        for (Download download : downloads.values()) {
            if (download.status == Status.FAILED && download.error == Error.UNKNOWN_IO_ERROR) queue(download);
        }
    }

    /** Sets the new state; a running worker sees it at its next chunk and stops writing. */
    private void stop(Download download, Status status, BiConsumer<FetchListener, Download> event) {
        download.status = status;
        emit(download, event);
    }

    private void queue(Download download) {
        download.status = Status.QUEUED;
        download.error = Error.NONE;
        if (!download.running) executor.execute(() -> run(download));
    }

    /** Sends the event with a snapshot of the download to every listener on the main looper. */
    private void emit(Download download, BiConsumer<FetchListener, Download> event) {
        Download snapshot = download.copy();
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) event.accept(listener, snapshot);
        });
    }

    private void run(Download download) {
        synchronized (this) {
            if (download.status != Status.QUEUED || download.running) return;
            download.running = true;
            download.status = Status.DOWNLOADING;
        }
        try {
            for (int attempt = 0; ; attempt++) {
                try {
                    transfer(download);
                    return;
                } catch (IOException e) {
                    if (download.status != Status.DOWNLOADING) return;
                    if (attempt >= config.autoRetryMaxAttempts) {
                        fail(download, Error.UNKNOWN_IO_ERROR, e);
                        return;
                    }
                    SystemClock.sleep(RETRY_DELAY_MS);
                }
            }
        } finally {
            synchronized (this) {
                download.running = false;
                if (download.status == Status.QUEUED) executor.execute(() -> run(download));
            }
        }
    }

    private void transfer(Download download) throws IOException {
        if (download.status != Status.DOWNLOADING) return;
        Request request = download.request;
        long offset = download.downloaded;
        Map<String, String> headers = new HashMap<>(request.headers);
        if (offset > 0) headers.put("Range", "bytes=" + offset + "-");
        try (Response response = config.httpDownloader.execute(request.url, headers)) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code() + " for " + request.url));
                return;
            }
            if (response.code() != 206) offset = 0;
            long length = body.contentLength();
            download.downloaded = offset;
            download.total = length < 0 ? -1 : offset + length;
            emit(download, (l, d) -> l.onStarted(d, Collections.emptyList(), 1));
            try (InputStream in = body.byteStream(); OutputStream out = open(request, offset)) {
                byte[] buffer = new byte[8192];
                long reportedAt = SystemClock.elapsedRealtime();
                long reportedBytes = download.downloaded;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (download.status != Status.DOWNLOADING) return;
                    out.write(buffer, 0, n);
                    download.downloaded += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - reportedAt >= PROGRESS_INTERVAL_MS) {
                        long bytesPerSecond = (download.downloaded - reportedBytes) * 1000 / (now - reportedAt);
                        long eta = download.total > 0 && bytesPerSecond > 0
                                ? (download.total - download.downloaded) * 1000 / bytesPerSecond : -1;
                        emit(download, (l, d) -> l.onProgress(d, eta, bytesPerSecond));
                        reportedAt = now;
                        reportedBytes = download.downloaded;
                    }
                }
            }
        }
        synchronized (this) {
            if (download.status != Status.DOWNLOADING) return;
            download.total = download.downloaded;
            download.status = Status.COMPLETED;
            emit(download, (l, d) -> l.onCompleted(d));
        }
    }

    /** The destination, cut back to offset bytes and positioned at its end. */
    private OutputStream open(Request request, long offset) throws IOException {
        if ("file".equals(request.fileUri.getScheme())) {
            File file = new File(request.fileUri.getPath());
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(offset);
            }
            return new FileOutputStream(file, true);
        }
        Context context = config.appContext;
        OutputStream out = context.getContentResolver().openOutputStream(request.fileUri, offset > 0 ? "wa" : "wt");
        if (out == null) throw new IOException("Cannot write " + request.fileUri);
        return out;
    }

    private synchronized void fail(Download download, Error error, Throwable throwable) {
        if (download.status != Status.DOWNLOADING) return;
        download.status = Status.FAILED;
        download.error = error;
        emit(download, (l, d) -> l.onError(d, error, throwable));
    }
}
