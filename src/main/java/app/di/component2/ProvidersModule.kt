package app.di.component2

import app.data.AppDataManager
import app.data.DataManager
import dagger.Provides
import f.b.a0.b

open class ProvidersModule() {


    @Provides
    fun provideAppDataSource(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    fun createDisposables(): b {
        return b()
    }
}
