// Stand-in for ExoPlayer's extension-okhttp (not served): an HttpDataSource that loads over OkHttp,
// with the request properties as headers and the DataSpec's range.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final Map<String, String> defaults = new HashMap<>();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            defaults.clear();
            defaults.putAll(properties);
            return this;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            OkHttpDataSource source = new OkHttpDataSource(callFactory);
            source.properties.putAll(defaults);
            return source;
        }
    }

    private final Call.Factory callFactory;
    private final Map<String, String> properties = new HashMap<>();
    @Nullable private Response response;
    @Nullable private InputStream stream;
    @Nullable private DataSpec dataSpec;
    private long bytesRemaining;

    private OkHttpDataSource(Call.Factory callFactory) {
        super(true);
        this.callFactory = callFactory;
    }

    @Override
    public long open(DataSpec spec) throws HttpDataSourceException {
        dataSpec = spec;
        transferInitializing(spec);
        // The request is always a GET without a body: spec.httpMethod and spec.httpBody are
        // ignored here, whereas the library's OkHttpDataSource sends the DataSpec's method and
        // body.
        Request.Builder request = new Request.Builder().url(spec.uri.toString());
        for (Map.Entry<String, String> header : properties.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : spec.httpRequestHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (spec.position != 0 || spec.length != C.LENGTH_UNSET) {
            String end = spec.length == C.LENGTH_UNSET ? "" : String.valueOf(spec.position + spec.length - 1);
            request.header("Range", "bytes=" + spec.position + "-" + end);
        }
        try {
            response = callFactory.newCall(request.build()).execute();
            if (!response.isSuccessful()) {
                int code = response.code();
                Map<String, List<String>> headers = response.headers().toMultimap();
                close();
                throw new InvalidResponseCodeException(code, null, null, headers, spec, new byte[0]);
            }
            // If the server ignores the Range header and answers 200 for a nonzero position, this
            // stub reads from byte 0, whereas the library skips forward to spec.position itself
            // before returning data.
            stream = response.body().byteStream();
            long contentLength = response.body().contentLength();
            bytesRemaining = spec.length != C.LENGTH_UNSET ? spec.length
                    : contentLength == -1 ? C.LENGTH_UNSET : contentLength;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, spec, 0, HttpDataSourceException.TYPE_OPEN);
        }
        transferStarted(spec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
        int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
        try {
            int read = stream.read(buffer, offset, toRead);
            if (read == -1) return C.RESULT_END_OF_INPUT;
            if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= read;
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, 0, HttpDataSourceException.TYPE_READ);
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
            response = null;
            stream = null;
            transferEnded();
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        properties.put(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        properties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        properties.clear();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }
}
