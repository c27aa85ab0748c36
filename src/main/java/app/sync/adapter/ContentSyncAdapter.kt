/*
 * Plugs into the Android sync framework as a threaded sync adapter: the framework calls
 * onPerformSync on a background thread for each sync request. The adapter keeps the context's
 * content resolver from construction for use there.
 */
package app.sync.adapter

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.SyncResult
import android.os.Bundle

class ContentSyncAdapter(context: Context, autoInitialize: Boolean) :
    AbstractThreadedSyncAdapter(context, autoInitialize) {

    var contentResolver: ContentResolver

    init {
        contentResolver = context.contentResolver
    }

    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult
    ) {
        // No sync work is performed.
    }
}
