// Stand-in for com.tonyodev.fetch2 (Fetch2, not served): the networks a request may download over.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
