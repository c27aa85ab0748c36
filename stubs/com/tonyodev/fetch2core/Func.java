// Stand-in for com.tonyodev.fetch2core (Fetch2, not served): a result callback.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
