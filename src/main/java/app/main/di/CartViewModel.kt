package app.main.di

import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class CartViewModel(dataManager: DataManager,
                    compositeDisposable: CompositeDisposable) : BaseViewModel(dataManager, compositeDisposable)
