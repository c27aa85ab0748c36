// Stand-in for com.tonyodev.fetch2core (Fetch2, not served): the HTTP client Fetch downloads through.
package com.tonyodev.fetch2core;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

public interface Downloader {

    enum FileDownloaderType { SEQUENTIAL }

    /** Sends a GET for url with the headers; the caller closes the response. */
    Response execute(String url, Map<String, String> headers) throws IOException;
}
