// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): what to download (url) and where to (a file path or
// a content uri), with headers and settings. The id is derived from the url and the destination.
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This stub lacks some settings of the Fetch2 request, such as downloadOnEnqueue and
 * autoRetryMaxAttempts, so a caller cannot set them on this class.
 */
public class Request {

    final String url;
    final String file;
    final Uri fileUri;
    private final int id;
    final Map<String, String> headers = new HashMap<>();
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;
    private EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
    private Extras extras = new Extras(Collections.emptyMap());
    private int groupId;
    private String tag;

    public Request(String url, String file) {
        this(url, file, Uri.fromFile(new java.io.File(file)));
    }

    public Request(String url, Uri fileUri) {
        this(url, fileUri.toString(), fileUri);
    }

    private Request(String url, String file, Uri fileUri) {
        this.url = url;
        this.file = file;
        this.fileUri = fileUri;
        this.id = 31 * url.hashCode() + file.hashCode();
    }

    public int getId() { return id; }

    public void addHeader(String key, String value) { headers.put(key, value); }

    public Priority getPriority() { return priority; }

    public void setPriority(Priority priority) { this.priority = priority; }

    public NetworkType getNetworkType() { return networkType; }

    public void setNetworkType(NetworkType networkType) { this.networkType = networkType; }

    public EnqueueAction getEnqueueAction() { return enqueueAction; }

    public void setEnqueueAction(EnqueueAction enqueueAction) { this.enqueueAction = enqueueAction; }

    public Extras getExtras() { return extras; }

    public void setExtras(Extras extras) { this.extras = extras; }

    public int getGroupId() { return groupId; }

    public void setGroupId(int groupId) { this.groupId = groupId; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    @Override
    public String toString() {
        return "Request(id=" + id + ", url=" + url + ", file=" + file + ", tag=" + tag + ")";
    }
}
