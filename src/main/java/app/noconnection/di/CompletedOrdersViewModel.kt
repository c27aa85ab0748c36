package app.noconnection.di

import app.data.DataManager
import app.ui.base.BaseViewModel
import c.m.a.q
import io.reactivex.disposables.CompositeDisposable

class CompletedOrdersViewModel(dataManager: DataManager,
                               compositeDisposable: CompositeDisposable) : BaseViewModel(dataManager, compositeDisposable) {

    fun countCompletedOrders() = mDataManager.databaseManager.downloadDao.getByStatus(q.COMPLETED.b()).size

}
