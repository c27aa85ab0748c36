// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): a request's priority.
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL, HIGH
}
