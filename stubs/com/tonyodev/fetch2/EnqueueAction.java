// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): what enqueue does with a request whose download
// exists: UPDATE_ACCORDINGLY keeps one that is queued or running and starts the others afresh.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    UPDATE_ACCORDINGLY
}
