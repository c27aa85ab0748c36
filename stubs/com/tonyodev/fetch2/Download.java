// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): a download's request and progress; listeners get
// snapshots of it.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download implements Cloneable {

    final Request request;
    volatile Status status = Status.NONE;
    volatile long downloaded;
    volatile long total = -1;
    Error error = Error.NONE;
    boolean running;

    Download(Request request) {
        this.request = request;
    }

    public Request getRequest() { return request; }

    public int getId() { return request.getId(); }

    public String getTag() { return request.getTag(); }

    public Extras getExtras() { return request.getExtras(); }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) return 100;
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    Download copy() {
        try {
            return (Download) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "Download(id=" + getId() + ", status=" + status + ", progress=" + getProgress() + ", tag=" + getTag() + ")";
    }
}
