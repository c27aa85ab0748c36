/*
 * Singleton-scoped Dagger component that injects App and the Glide module. Its builder binds the
 * Context instance, which must be set before build().
 */
package app.di.component

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton
import org.sollador.android.App
import org.sollador.android.util.glide.MyAppGlideModule

@Singleton
@Component
interface AppComponent : AndroidInjector<App> {

    override fun inject(app: App)

    fun injectGlideModule(glideModule: MyAppGlideModule)

    @Component.Builder
    interface Builder {
        fun setContext(@BindsInstance context: Context): Builder
        fun build(): AppComponent
    }
}
