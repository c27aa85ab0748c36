/*
 * Counts finished downloads by reading the download table through the data manager's database.
 */
package app.noconnection.di

import app.data.DataManager
import app.ui.base.BaseViewModel
import com.tonyodev.fetch2.Status
import io.reactivex.disposables.CompositeDisposable

class CompletedOrdersViewModel(dataManager: DataManager,
                               compositeDisposable: CompositeDisposable) : BaseViewModel(dataManager, compositeDisposable) {

    /**
     * Queries downloads whose status equals the fetch library's COMPLETED value; a null list from
     * the DAO gives 0.
     */
    fun countCompletedOrders() = mDataManager.databaseManager.getDownloadDao().getDownloadsByStatus(Status.COMPLETED.value)?.size ?: 0

}
