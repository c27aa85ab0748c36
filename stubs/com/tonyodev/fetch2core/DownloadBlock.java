// Stand-in for com.tonyodev.fetch2core (Fetch2, not served): one part of a download split into blocks. The
// stand-in downloads sequentially in one piece, so it reports no blocks.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
