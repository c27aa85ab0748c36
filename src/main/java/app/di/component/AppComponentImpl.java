/*
 * The app's component, written by hand in the shape Dagger generates (no annotation processor runs): the
 * app-wide singletons come from the project's own factories, each held once (DoubleCheck), and the
 * DispatchingAndroidInjector gets one line per Activity, Fragment, dialog and Service: its subcomponent
 * injects the base class members and then the screen's own holder through its *Injector.
 */
package app.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.ads.home.ApiFactory;
import app.common.AppExecutors;
import app.data.AppDataManager;
import app.data.DataManager;
import app.data.prefs.PreferencesProvider;
import app.database.DatabaseProvider;
import app.di.account.AccountManagerFactory;
import app.di.account.AccountModule;
import app.di.account.AccountSourceFactory;
import app.di.client.ClientFactory;
import app.di.client.ConfigFactory;
import app.di.client.DownloadModule;
import app.di.client.ManagerFactory;
import app.di.component2.ModuleProviderFactory;
import app.di.component2.ProvidersModule;
import app.di.component2.ProvidesFactory;
import app.di.network.ApiRetrofitFactory;
import app.di.network.NetworkModule;
import app.di.network.NetworkMonitorFactory;
import app.di.network.NetworkStateSubjectFactory;
import app.di.network.OkHttpClientFactory;
import app.di.network.RetrofitFactory;
import app.di.network.ServiceFactory;
import app.prefs.PreferencesManager;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BottomSheetFragmentInjector;
import app.ui.base.DialogFragmentInjector;
import app.ui.base.FragmentBindingInjector;
import app.util.logging.CrashReportingTree;
import app.viewmodel.ViewModelHolder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.sollador.android.App;
import org.sollador.android.util.glide.MyAppGlideModule;

import app.di.component2.SplashSubcomponent;
import app.splash.di.SplashActivityInjector;
import app.splash.presenter.di.SplashPresenterFactory;
import app.splash.presenter.di.SplashPresenterModule;
import org.sollador.android.ui.activity.splash.ActivitySplash;

public final class AppComponentImpl implements AppComponent {

  /** A view model factory of the project's shape: a module plus the DataManager and a CompositeDisposable. */
  private interface ViewModelFactory<M, VM> {
    Factory<VM> create(M module, Provider<DataManager> dataManager, Provider<CompositeDisposable> disposable);
  }

  private final Provider<Context> contextProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<CrashReportingTree> crashReportingTreeProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();

  private AppComponentImpl(Context context) {
    contextProvider = InstanceFactory.create(context);
    preferencesManagerProvider = DoubleCheck.provider(app.data.prefs.DatabaseManagerFactory.create(new PreferencesProvider(), contextProvider));
    AccountModule accountModule = new AccountModule();
    Provider<android.accounts.AccountManager> accountManager = DoubleCheck.provider(AccountManagerFactory.create(accountModule, contextProvider));
    Provider<app.account.AccountHelper> accountHelper = DoubleCheck.provider(AccountSourceFactory.create(accountModule, contextProvider, accountManager, preferencesManagerProvider));
    Provider<app.data.referrer.ReferrerTracker> referrerTracker = DoubleCheck.provider(app.core.common.di.data.referrer.RepositoryFactory.create(contextProvider, accountHelper, preferencesManagerProvider));
    Provider<app.analytics.AnalyticsTracker> analyticsTracker = DoubleCheck.provider(app.analytics.CacheFactory.create(contextProvider, accountHelper, referrerTracker));
    Provider<org.sollador.android.di.data.database.DatabaseManager> databaseManager = DoubleCheck.provider(app.database.DatabaseManagerFactory.create(new DatabaseProvider(), contextProvider));

    NetworkModule networkModule = new NetworkModule();
    Provider<okhttp3.OkHttpClient> okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, contextProvider,
        DoubleCheck.provider(ServiceFactory.create(networkModule, contextProvider, preferencesManagerProvider, accountHelper, referrerTracker)),
        DoubleCheck.provider(app.di.network.RepositoryFactory.create(networkModule, contextProvider, preferencesManagerProvider, databaseManager))));
    Provider<app.di.network.ApiProvider> apiProvider = DoubleCheck.provider(NetworkMonitorFactory.create(
        DoubleCheck.provider(NetworkStateSubjectFactory.create(networkModule)),
        DoubleCheck.provider(ApiRetrofitFactory.create(networkModule, contextProvider, preferencesManagerProvider, okHttpClient)),
        DoubleCheck.provider(RetrofitFactory.create(networkModule, contextProvider, okHttpClient))));

    DownloadModule downloadModule = new DownloadModule();
    Provider<app.di.client.DownloadManager> downloadManager = DoubleCheck.provider(ClientFactory.create(downloadModule, contextProvider, accountHelper, databaseManager, referrerTracker,
        DoubleCheck.provider(ManagerFactory.create(downloadModule, contextProvider, DoubleCheck.provider(ConfigFactory.create(downloadModule))))));
    Provider<app.ads.home.HomeAdManager> homeAdManager = DoubleCheck.provider(ApiFactory.create(contextProvider, apiProvider, accountHelper, preferencesManagerProvider, referrerTracker));
    Provider<AppDataManager> appDataManager = DoubleCheck.provider(app.data.CacheFactory.create(contextProvider, accountHelper, apiProvider, preferencesManagerProvider,
        databaseManager, downloadManager, referrerTracker, homeAdManager, analyticsTracker));

    ProvidersModule providersModule = new ProvidersModule();
    dataManagerProvider = DoubleCheck.provider(ModuleProviderFactory.create(providersModule, appDataManager));
    compositeDisposableProvider = new ProvidesFactory(providersModule);
    crashReportingTreeProvider = DoubleCheck.provider(() -> new CrashReportingTree(contextProvider.get(), preferencesManagerProvider.get()));
    appExecutorsProvider = DoubleCheck.provider(AppExecutors::new);

    bind(ActivitySplash.class, (SplashSubcomponent) f -> SplashActivityInjector.injectPresenter(f, holder(SplashPresenterFactory::new, new SplashPresenterModule())));
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    DaggerApplication_MembersInjector.injectAndroidInjector(app, androidInjector());
    app.crashReportingTree = crashReportingTreeProvider.get();
  }

  @Override
  public void injectGlideModule(MyAppGlideModule glideModule) {
    glideModule.mDataManager = dataManagerProvider.get();
  }

  private DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
  }

  /** Adds one screen: its subcomponent runs after the members of the Dagger and Base* classes it extends. */
  @SuppressWarnings("unchecked")
  private <T> void bind(Class<T> type, AndroidInjector<T> subcomponent) {
    injectors.put(type, () -> (AndroidInjector.Factory<T>) instance -> target -> {
      injectBaseMembers(target);
      subcomponent.inject(target);
    });
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void injectBaseMembers(Object target) {
    DispatchingAndroidInjector<Object> injector = androidInjector();
    if (target instanceof DaggerAppCompatActivity) DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) target, injector);
    if (target instanceof BaseActivity) FragmentBindingInjector.injectCrashReportingTree((BaseActivity) target, crashReportingTreeProvider.get());
    if (target instanceof DaggerFragment) DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) target, injector);
    if (target instanceof BaseDialogFragment) DialogFragmentInjector.injectChildFragmentInjector((BaseDialogFragment) target, (DispatchingAndroidInjector) injector);
    if (target instanceof BaseBottomSheetFragment) BottomSheetFragmentInjector.injectChildFragmentInjector((BaseBottomSheetFragment) target, (DispatchingAndroidInjector) injector);
  }

  /** A screen's holder around a new view model from its factory. */
  private <M, VM extends ViewModel> ViewModelHolder<VM> holder(ViewModelFactory<M, VM> factory, M module) {
    return new ViewModelHolder<>(factory.create(module, dataManagerProvider, compositeDisposableProvider).get());
  }

  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new AppComponentImpl(context);
    }
  }
}
