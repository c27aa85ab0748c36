/*
 * Supplies Dagger bindings: DataManager resolves to the injected AppDataManager, and each
 * CompositeDisposable request gets a new instance.
 */
package app.di.component2

import app.data.AppDataManager
import app.data.DataManager
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

open class ProvidersModule() {


    @Provides
    fun provideAppDataSource(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    fun createDisposables(): CompositeDisposable {
        return CompositeDisposable()
    }
}
