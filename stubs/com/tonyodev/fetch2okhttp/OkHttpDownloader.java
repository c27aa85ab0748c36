// Stand-in for com.tonyodev.fetch2okhttp (Fetch2's OkHttp downloader, not served).
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader implements Downloader {

    private final OkHttpClient client;

    /**
     * The download type is ignored here, while Fetch2's OkHttpDownloader uses it to choose between
     * sequential and parallel downloads.
     */
    public OkHttpDownloader(OkHttpClient client, FileDownloaderType fileDownloaderType) {
        this.client = client;
    }

    @Override
    public Response execute(String url, Map<String, String> headers) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) request.header(header.getKey(), header.getValue());
        }
        return client.newCall(request.build()).execute();
    }
}
