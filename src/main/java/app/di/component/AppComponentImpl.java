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

import app.account.info.AccountInfoFragment;
import app.account.info.AccountInfoFragmentInjector;
import app.ages.fragment.AgeRangeFragment;
import app.ages.fragment.AgeRangeFragmentInjector;
import app.award.fragment.FragmentAward;
import app.award.fragment.FragmentAwardInjector;
import app.club.ClubFragment;
import app.club.ClubFragmentInjector;
import app.club.LotteryCountdownDialog;
import app.contact.messages.WebViewFragment;
import app.contact.messages.WebViewFragmentInjector;
import app.di.component2.AccountInfoSubcomponent;
import app.di.component2.AgeRangeSubcomponent;
import app.di.component2.AwardDetailsSubcomponent;
import app.di.component2.AwardHistorySubcomponent;
import app.di.component2.AwardSubcomponent;
import app.di.component2.BrowseSubcomponent;
import app.di.component2.CategoryListSubcomponent;
import app.di.component2.ClubSubcomponent;
import app.di.component2.ComingSoonSubcomponent;
import app.di.component2.ContentCollectionSubcomponent;
import app.di.component2.ContentDetailsBottomSheetSubcomponent;
import app.di.component2.ContentDetailsSubcomponent;
import app.di.component2.ContentHistorySubcomponent;
import app.di.component2.DetailSheetSubcomponent;
import app.di.component2.DetailSubcomponent;
import app.di.component2.DownloadQualitiesDialogSubcomponent;
import app.di.component2.DownloadServiceSubcomponent;
import app.di.component2.DownloadsSubcomponent;
import app.di.component2.EpisodesDialogSubcomponent;
import app.di.component2.FirebaseMessageServiceSubcomponent;
import app.di.component2.FullScreenImageSubcomponent;
import app.di.component2.GiftCodeSubcomponent;
import app.di.component2.HomeSubcomponent;
import app.di.component2.ImageCropperSubcomponent;
import app.di.component2.ImageSourceChooserSubcomponent;
import app.di.component2.InAppMessageSubcomponent;
import app.di.component2.LikeDialogSubcomponent;
import app.di.component2.LoginSubcomponent;
import app.di.component2.LotteryCodeSubcomponent;
import app.di.component2.LotteryCountdownSubcomponent;
import app.di.component2.LotteryFragmentSubcomponent;
import app.di.component2.LotteryRewardSubcomponent;
import app.di.component2.MainSubcomponent;
import app.di.component2.MyListSubcomponent;
import app.di.component2.SearchSubcomponent;
import app.search.viewmodel.SearchInjector;
import app.ui.search.module.SearchModule;
import app.ui.search.module.SearchModule_ProvideSearchPresenterFactory;
import org.sollador.android.ui.fragment.search.FragmentSearch;
import app.di.component2.NewsDetailSubcomponent;
import app.di.component2.NewsSubcomponent;
import app.di.component2.NoInternetConnectionSubcomponent;
import app.di.component2.NotificationsSubcomponent;
import app.di.component2.ParentSettingSubcomponent;
import app.di.component2.ParentsSettingSubcomponent;
import app.di.component2.PaymentCallbackSubcomponent;
import app.di.component2.SearchedContentSubcomponent;
import app.di.component2.SplashSubcomponent;
import app.di.component2.StarDetailsSubcomponent;
import app.di.component2.SubscriptionSubcomponent;
import app.di.component2.UserActSubcomponent;
import app.di.component2.VideoSettingDialogSubcomponent;
import app.di.component2.VideoSettingNewSubcomponent;
import app.di.component2.VideoSettingsDialogSubcomponent;
import app.di.component2.WebViewSubcomponent;
import app.di.component2.ZoneSubcomponent;
import app.di.detail.injection.DetailInjector;
import app.di.detail.injection.EpisodesDialogFragment;
import app.di.detail.module.DetailModule;
import app.di.detail.module.DetailModule_ProvideDetailStateFactory;
import app.di.detail.repo.RepoModule;
import app.di.detail.repo.RepoModule_ProvideRepoFactory;
import app.di.download.ServiceDownloadMembersInjector;
import app.di.g0.LeaderBoardFragment;
import app.di.h0.LotteryRewardFragment;
import app.di.h2.ContentCollectionFragment;
import app.di.h2b.DownloadQualitiesDialog;
import app.di.i0.LotteryCodeFragment;
import app.di.j0.AwardHistoryFragment;
import app.di.j2.ContentHistoryFragment;
import app.di.n.ComingSoonFragment;
import app.feature.browse.BrowseFragment;
import app.feature.browse.BrowseFragmentInjector;
import app.feature.detail.ContinueWatchDialogFragment;
import app.feature.detail.LikeViewModel;
import app.feature.detail.GiftCodeDialog;
import app.feature.detail.InputDialogFragment;
import app.feature.detail.ProfileFragmentInjector;
import app.feature.detail.TermsDialogFragment;
import app.feature.detail.base.VideoSettingsDialog;
import app.feature.detail.base.VideoSettingsDialogInjector;
import app.home.viewmodel.HomeInjector;
import app.imagesource.dialog.ImageSourceChooserDialog;
import app.inappmessage.InAppMessageDialog;
import app.inappmessage.ProfileInjector;
import app.like.dialog.LikeDialogFragment;
import app.login.di.LoginActivityInjector;
import app.login.presenter.di.LoginPresenterFactory;
import app.login.presenter.di.LoginPresenterModule;
import app.main.di.MainActivityInjector;
import app.main.presenter.di.MainPresenterFactory;
import app.main.presenter.di.MainPresenterModule;
import app.news.ui.NewsFragment;
import app.news.ui.RatesInjector;
import app.noconnection.di.NoInternetActivityInjector;
import app.noconnection.presenter.di.NoInternetPresenterFactory;
import app.noconnection.presenter.di.NoInternetPresenterModule;
import app.notification.ui.ItemsInjector;
import app.notification.ui.NotificationsFragment;
import app.page.PageFragment;
import app.page.PageViewModel;
import app.parents.settings.NotesInjector;
import app.parents.settings.ParentsSettingFragment;
import app.permission.FragmentSetting;
import app.permission.SettingsInjector;
import app.di.component2.FragmentSettingSubcomponent;
import app.ui.settings.module.SettingsModule;
import app.ui.settings.module.SettingsModule_ProvideSettingsPresenterFactory;
import app.player.settings.VideoSettingDialog;
import app.player.settings.VideoSettingDialogInjector;
import app.player.settings.VideoSettingNewFragment;
import app.player.settings.VideoSettingNewFragmentInjector;
import app.purchase.viewmodel.PaymentCallbackActivity;
import app.purchase.viewmodel.SubscriptionActivityInjector;
import app.purchase.viewmodel.SubscriptionFragmentInjector;
import app.reward.details.AwardDetailsFragment;
import app.reward.details.AwardDetailsFragmentInjector;
import app.search.ui.FavoritesInjector;
import app.search.ui.SearchedContentFragment;
import app.service.di.ServiceFirebaseMessageInjector;
import app.settings.di.ParentSettingInjector;
import app.settings.presenter.di.ParentSettingPresenterFactory;
import app.settings.presenter.di.ParentSettingPresenterModule;
import app.splash.di.SplashActivityInjector;
import app.splash.presenter.di.SplashPresenterFactory;
import app.splash.presenter.di.SplashPresenterModule;
import app.subscription.presenter.di.SubscriptionFragmentPresenterFactory;
import app.subscription.presenter.di.SubscriptionFragmentPresenterModule;
import app.subscription.presenter.di.SubscriptionPresenterFactory;
import app.subscription.presenter.di.SubscriptionPresenterModule;
import app.ui.category.CategoryListDialog;
import app.ui.content.list.DownloadsInjector;
import app.ui.contentdetails.ContentDetailsBottomSheet;
import app.ui.contentdetails.ContentDetailsBottomSheetInjector;
import app.ui.contentdetails.FragmentContentDetailsInjector;
import app.ui.details.injection.DetailsInjector;
import app.ui.details.injection.NewsDetailFragment;
import app.ui.details.module.DetailsModule;
import app.ui.details.module.DetailsModule_ProvideDetailsPresenterFactory;
import app.ui.favorites.MyListInjector;
import app.ui.favorites.module.FavoritesModule;
import app.ui.favorites.module.FavoritesModule_ProvideFavoritesPresenterFactory;
import app.ui.feature.browse.filter.chip.BrowseChipFactory;
import app.ui.feature.browse.filter.chip.BrowseChipProvidesFactory;
import app.ui.feature.browse.grid.tile.BrowseTileFactory;
import app.ui.feature.browse.grid.tile.BrowseTileProvidesFactory;
import app.ui.feature.core.view.CoreViewFactory;
import app.ui.feature.core.view.CoreViewProvidesFactory;
import app.ui.feature.detail.item.DetailItemFactory;
import app.ui.feature.detail.item.DetailItemProvidesFactory;
import app.ui.feature.home.banner.HomeBannerFactory;
import app.ui.feature.home.banner.HomeBannerProvidesFactory;
import app.ui.feature.player.controls.PlayerControlsFactory;
import app.ui.feature.player.controls.PlayerControlsProvidesFactory;
import app.ui.feature.profile.header.ProfileHeaderFactory;
import app.ui.feature.profile.header.ProfileHeaderProvidesFactory;
import app.ui.feature.search.result.SearchResultFactory;
import app.ui.feature.search.result.SearchResultListFactory;
import app.ui.feature.search.result.SearchResultListProvidesFactory;
import app.ui.feature.search.result.SearchResultProvidesFactory;
import app.ui.feature.settings.panel.SettingsPanelFactory;
import app.ui.feature.settings.panel.SettingsPanelProvidesFactory;
import app.ui.feature.useract.list.UserActListItemFactory;
import app.ui.feature.useract.list.UserActListItemProvidesFactory;
import app.ui.home.module.HomeModule;
import app.ui.home.module.HomeModule_ProvideHomePresenterFactory;
import app.ui.items.module.ItemsModule;
import app.ui.items.module.ItemsModule_ProvideItemsPresenterFactory;
import app.ui.mylist.module.MyListModule;
import app.ui.mylist.module.MyListModule_ProvideMyListPresenterFactory;
import app.ui.notes.module.NotesModule;
import app.ui.notes.module.NotesModule_ProvideNotesPresenterFactory;
import app.ui.profile.module.ProfileModule;
import app.ui.profile.module.ProfileModule_ProvideProfilePresenterFactory;
import app.ui.rates.module.RatesModule;
import app.ui.rates.module.RatesModule_ProvideRatesPresenterFactory;
import app.ui.stardetails.injection.StarDetailsInjector;
import app.ui.stardetails.injection.StarDetailsPresenter;
import app.useract.UserActFragment;
import app.useract.UserActFragmentInjector;
import org.sollador.android.di.data.download.service.ServiceDownload;
import org.sollador.android.service.ServiceFirebaseMessage;
import org.sollador.android.ui.activity.ParentSettingActivity;
import org.sollador.android.ui.activity.cropper.ActivityImageCropper;
import org.sollador.android.ui.activity.fullScreenImage.ActivityFullScreenImage;
import org.sollador.android.ui.activity.login.ActivityLogin;
import org.sollador.android.ui.activity.main.ActivityMain;
import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection;
import org.sollador.android.ui.activity.splash.ActivitySplash;
import org.sollador.android.ui.activity.subscription.ActivitySubscription;
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer;
import app.di.component2.VideoPlayerSubcomponent;
import app.video.di.VideoPlayerActivityInjector;
import app.video.presenter.di.VideoPlayerPresenterFactory;
import app.video.presenter.di.VideoPlayerPresenterModule;
import org.sollador.android.ui.fragment.downloads.FragmentDownloads;
import org.sollador.android.ui.fragment.home.FragmentHome;
import org.sollador.android.ui.fragment.myList.FragmentMyList;
import org.sollador.android.ui.fragment.startDetails.FragmentStarDetails;
import org.sollador.android.ui.screen.club.awardhistory.AwardHistoryFragmentInjector;
import org.sollador.android.ui.screen.club.awardhistory.module.AwardHistoryModule;
import org.sollador.android.ui.screen.club.awardhistory.module.AwardHistoryModuleFactory;
import org.sollador.android.ui.screen.club.lottery.LotteryModule;
import org.sollador.android.ui.screen.club.lottery.LotteryModuleFactory;
import org.sollador.android.ui.screen.club.lotterycode.LotteryCodeFragmentInjector;
import org.sollador.android.ui.screen.club.lotterycode.module.LotteryCodeModule;
import org.sollador.android.ui.screen.club.lotterycode.module.LotteryCodeModuleFactory;
import org.sollador.android.ui.screen.club.lotteryreward.LotteryRewardFragmentInjector;
import org.sollador.android.ui.screen.club.lotteryreward.module.LotteryRewardModule;
import org.sollador.android.ui.screen.club.lotteryreward.module.LotteryRewardModuleFactory;
import org.sollador.android.ui.screen.club.section.ClubSectionFragmentInjector;
import org.sollador.android.ui.screen.club.section.module.ClubSectionModule;
import org.sollador.android.ui.screen.club.section.module.ClubSectionModuleFactory;
import org.sollador.android.ui.screen.comingsoon.ComingSoonFragmentInjector;
import org.sollador.android.ui.screen.comingsoon.module.ComingSoonModule;
import org.sollador.android.ui.screen.comingsoon.module.ComingSoonModuleFactory;
import org.sollador.android.ui.screen.contentcollection.ContentCollectionFragmentInjector;
import org.sollador.android.ui.screen.contentcollection.module.ContentCollectionModule;
import org.sollador.android.ui.screen.contentcollection.module.ContentCollectionModuleFactory;
import org.sollador.android.ui.screen.contentdetails.module.ContentDetailsModule;
import org.sollador.android.ui.screen.contentdetails.module.ContentDetailsModuleFactory;
import org.sollador.android.ui.screen.contentdetails.module.ContentDetailModule;
import org.sollador.android.ui.screen.contentdetails.module.ContentDetailModuleFactory;
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails;
import org.sollador.android.ui.screen.contenthistory.ContentHistoryFragmentInjector;
import org.sollador.android.ui.screen.contenthistory.module.ContentHistoryModule;
import org.sollador.android.ui.screen.contenthistory.module.ContentHistoryModuleFactory;
import org.sollador.android.ui.screen.downloadqualities.DownloadQualitiesDialogInjector;
import org.sollador.android.ui.screen.downloadqualities.module.DownloadQualitiesModule;
import org.sollador.android.ui.screen.downloadqualities.module.DownloadQualitiesModuleFactory;

/**
 * The constructor builds every singleton provider once and fills injectors. inject(App) then hands
 * the application a DispatchingAndroidInjector over that map. The dispatcher looks up the runtime
 * class of each Activity, Fragment or Service that asks to be injected and runs that class's
 * entry. A component comes only from builder(), and build needs setContext to have been called
 * first.
 */
public final class AppComponentImpl implements AppComponent {

  /** A view model factory of the project's shape: a module plus the DataManager and a CompositeDisposable. */
  private interface ViewModelFactory<M, VM> {
    /**
     * Takes providers rather than values, so the factory reads the DataManager singleton and a
     * CompositeDisposable itself when its get() runs. Constructor references such as
     * SplashPresenterFactory::new fit this shape.
     */
    dagger.internal.Factory<VM> create(M module, Provider<DataManager> dataManager, Provider<CompositeDisposable> disposable);
  }

  /**
   * Wraps the builder's context. Every factory below that needs a Context reads it from here.
   */
  private final Provider<Context> contextProvider;
  /**
   * The preferences singleton, shared by the account, network, referrer and crash reporting
   * providers.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;
  /**
   * The DataManager that every screen's view model and both services receive. It is one instance
   * for the component's life because of DoubleCheck.
   */
  private final Provider<DataManager> dataManagerProvider;
  /**
   * Passed to every view model factory alongside the DataManager.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * The crash reporting tree singleton, read by inject(App) and by injectBaseMembers for each
   * BaseActivity.
   */
  private final Provider<CrashReportingTree> crashReportingTreeProvider;
  /**
   * The executors singleton, handed to two fragments by their bind entries.
   */
  private final Provider<AppExecutors> appExecutorsProvider;
  /**
   * Maps each concrete class to its injector factory. Keys are exact classes, so a subclass of a
   * registered screen needs its own entry. bind writes here only from the constructor.
   */
  private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();

  /**
   * Wires dependencies bottom-up, each provider created after those it takes, because Java needs
   * the variable to exist. DoubleCheck.provider makes a provider lazy and single: nothing is built
   * until the first get(), and later calls return that same object. The order here fixes the
   * wiring, not when objects are constructed.
   */
  private AppComponentImpl(Context context) {
    // InstanceFactory returns the very same context on every get().
    contextProvider = InstanceFactory.create(context);
    preferencesManagerProvider = DoubleCheck.provider(app.data.prefs.DatabaseManagerFactory.create(new PreferencesProvider(), contextProvider));
    // One module instance, shared by the AccountManager and AccountHelper factories.
    AccountModule accountModule = new AccountModule();
    // Built from the module and context only, so it comes first among the account dependencies.
    Provider<android.accounts.AccountManager> accountManager = DoubleCheck.provider(AccountManagerFactory.create(accountModule, contextProvider));
    // AccountHelper needs the system AccountManager and the preferences, so both are created
    // before it.
    Provider<app.account.AccountHelper> accountHelper = DoubleCheck.provider(AccountSourceFactory.create(accountModule, contextProvider, accountManager, preferencesManagerProvider));
    // The referrer tracker depends on AccountHelper and the preferences. In turn it feeds
    // analytics, the network services, downloads, ads and the data manager.
    Provider<app.data.referrer.ReferrerTracker> referrerTracker = DoubleCheck.provider(app.core.common.di.data.referrer.RepositoryFactory.create(contextProvider, accountHelper, preferencesManagerProvider));
    // The analytics tracker. Of the providers here, only AppDataManager receives it.
    Provider<app.analytics.AnalyticsTracker> analyticsTracker = DoubleCheck.provider(app.analytics.CacheFactory.create(contextProvider, accountHelper, referrerTracker));
    // Both this and the preferences manager come from classes with the simple name
    // DatabaseManagerFactory in different packages, hence the full names.
    Provider<org.sollador.android.di.data.database.DatabaseManager> databaseManager = DoubleCheck.provider(app.database.DatabaseManagerFactory.create(new DatabaseProvider(), contextProvider));

    // One NetworkModule is passed to every network factory below.
    NetworkModule networkModule = new NetworkModule();
    // The two helper providers built inline are singletons reachable only through this client. The
    // same OkHttpClient provider then feeds both Retrofit-based providers below, so they share one
    // client.
    Provider<okhttp3.OkHttpClient> okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, contextProvider,
        DoubleCheck.provider(ServiceFactory.create(networkModule, contextProvider, preferencesManagerProvider, accountHelper, referrerTracker)),
        DoubleCheck.provider(app.di.network.RepositoryFactory.create(networkModule, contextProvider, preferencesManagerProvider, databaseManager))));
    // Groups the network state subject and two Retrofit-based providers into the ApiProvider,
    // which the home ad manager and AppDataManager use.
    Provider<app.di.network.ApiProvider> apiProvider = DoubleCheck.provider(NetworkMonitorFactory.create(
        DoubleCheck.provider(NetworkStateSubjectFactory.create(networkModule)),
        DoubleCheck.provider(ApiRetrofitFactory.create(networkModule, contextProvider, preferencesManagerProvider, okHttpClient)),
        DoubleCheck.provider(RetrofitFactory.create(networkModule, contextProvider, okHttpClient))));

    // One DownloadModule serves the config, manager and client factories.
    DownloadModule downloadModule = new DownloadModule();
    // The download client is built over a manager that is itself built from a download config, and
    // each is created once.
    Provider<app.di.client.DownloadManager> downloadManager = DoubleCheck.provider(ClientFactory.create(downloadModule, contextProvider, accountHelper, databaseManager, referrerTracker,
        DoubleCheck.provider(ManagerFactory.create(downloadModule, contextProvider, DoubleCheck.provider(ConfigFactory.create(downloadModule))))));
    // The home ad manager uses ApiProvider, so it comes after the network block. It comes before
    // AppDataManager, which takes it.
    Provider<app.ads.home.HomeAdManager> homeAdManager = DoubleCheck.provider(ApiFactory.create(contextProvider, apiProvider, accountHelper, preferencesManagerProvider, referrerTracker));
    // AppDataManager draws on nine providers, so all of them must exist before this line.
    Provider<AppDataManager> appDataManager = DoubleCheck.provider(app.data.CacheFactory.create(contextProvider, accountHelper, apiProvider, preferencesManagerProvider,
        databaseManager, downloadManager, referrerTracker, homeAdManager, analyticsTracker));

    // The providers module shared by the DataManager and CompositeDisposable providers.
    ProvidersModule providersModule = new ProvidersModule();
    // Exposes AppDataManager as DataManager through the providers module. Because it is wrapped in
    // DoubleCheck, every screen and service gets the same object.
    dataManagerProvider = DoubleCheck.provider(ModuleProviderFactory.create(providersModule, appDataManager));
    // Used as is, without DoubleCheck. Whether each get() returns a new CompositeDisposable is up
    // to ProvidesFactory.
    compositeDisposableProvider = new ProvidesFactory(providersModule);
    // Made on the first get() from the context and the preferences. inject(App) and each
    // BaseActivity receive this one instance.
    crashReportingTreeProvider = DoubleCheck.provider(() -> new CrashReportingTree(contextProvider.get(), preferencesManagerProvider.get()));
    // The AppExecutors singleton, given to the home and downloads fragments.
    appExecutorsProvider = DoubleCheck.provider(AppExecutors::new);

    // On each bind line, the lambda is cast to the screen's subcomponent interface and runs once
    // for each injection of that screen. For ActivitySplash, the dispatcher finds this entry and
    // base members are set. Then a new SplashPresenterModule and SplashPresenterFactory produce a
    // view model, which is wrapped in a ViewModelHolder and handed to injectPresenter.
    bind(ActivitySplash.class, (SplashSubcomponent) f -> SplashActivityInjector.injectPresenter(f, holder(SplashPresenterFactory::new, new SplashPresenterModule())));
    // The login, main, no-connection, parent setting, subscription and video player activities
    // follow the splash pattern, each with its own module and presenter factory.
    bind(ActivityLogin.class, (LoginSubcomponent) f -> LoginActivityInjector.injectPresenter(f, holder(LoginPresenterFactory::new, new LoginPresenterModule())));
    bind(ActivityMain.class, (MainSubcomponent) f -> MainActivityInjector.injectPresenter(f, holder(MainPresenterFactory::new, new MainPresenterModule())));
    bind(ActivityNoInternetConnection.class, (NoInternetConnectionSubcomponent) f -> NoInternetActivityInjector.injectPresenter(f, holder(NoInternetPresenterFactory::new, new NoInternetPresenterModule())));
    bind(ParentSettingActivity.class, (ParentSettingSubcomponent) f -> ParentSettingInjector.injectPresenter(f, holder(ParentSettingPresenterFactory::new, new ParentSettingPresenterModule())));
    bind(ActivitySubscription.class, (SubscriptionSubcomponent) f -> SubscriptionActivityInjector.injectPresenter(f, holder(SubscriptionPresenterFactory::new, new SubscriptionPresenterModule())));
    bind(ActivityVideoPlayer.class, (VideoPlayerSubcomponent) f -> VideoPlayerActivityInjector.injectPresenter(f, holder(VideoPlayerPresenterFactory::new, new VideoPlayerPresenterModule())));
    bind(PaymentCallbackActivity.class, (PaymentCallbackSubcomponent) f -> SubscriptionFragmentInjector.injectPresenter(f, holder(SubscriptionFragmentPresenterFactory::new, new SubscriptionFragmentPresenterModule())));
    // Entries with an empty body get only the base class members that injectBaseMembers sets.
    bind(ActivityFullScreenImage.class, (FullScreenImageSubcomponent) f -> { });
    bind(ActivityImageCropper.class, (ImageCropperSubcomponent) f -> { });
    // Two steps in one injection: the view model holder first, then the shared AppExecutors.
    bind(FragmentHome.class, (HomeSubcomponent) f -> { HomeInjector.setHomeProvider(f, holder(HomeModule_ProvideHomePresenterFactory::new, new HomeModule())); HomeInjector.setHomeContext(f, appExecutorsProvider.get()); });
    // The holder comes from DetailModule's factory, and then the AppExecutors singleton is
    // injected as the client.
    bind(FragmentDownloads.class, (DownloadsSubcomponent) f -> { DownloadsInjector.injectViewModelFactory(f, holder(DetailModule_ProvideDetailStateFactory::new, new DetailModule())); DownloadsInjector.injectClient(f, appExecutorsProvider.get()); });
    bind(FragmentMyList.class, (MyListSubcomponent) f -> MyListInjector.setMyListProvider(f, holder(MyListModule_ProvideMyListPresenterFactory::new, new MyListModule())));
    bind(FragmentSearch.class, (SearchSubcomponent) f -> SearchInjector.setSearchProvider(f, holder(SearchModule_ProvideSearchPresenterFactory::new, new SearchModule())));
    // Builds the presenter directly from the DataManager singleton and one CompositeDisposable,
    // without a factory class.
    bind(FragmentStarDetails.class, (StarDetailsSubcomponent) f -> StarDetailsInjector.setStarDetailsProvider(f, new ViewModelHolder<>(new StarDetailsPresenter(dataManagerProvider.get(), compositeDisposableProvider.get()))));
    // The news, news detail, notifications, searched content, parents setting and settings
    // fragments each set their provider field with a holder built from their own module.
    bind(NewsFragment.class, (NewsSubcomponent) f -> RatesInjector.setRatesProvider(f, holder(RatesModule_ProvideRatesPresenterFactory::new, new RatesModule())));
    bind(NewsDetailFragment.class, (NewsDetailSubcomponent) f -> DetailsInjector.setDetailsProvider(f, holder(DetailsModule_ProvideDetailsPresenterFactory::new, new DetailsModule())));
    bind(NotificationsFragment.class, (NotificationsSubcomponent) f -> ItemsInjector.setItemsProvider(f, holder(ItemsModule_ProvideItemsPresenterFactory::new, new ItemsModule())));
    bind(SearchedContentFragment.class, (SearchedContentSubcomponent) f -> FavoritesInjector.setFavoritesProvider(f, holder(FavoritesModule_ProvideFavoritesPresenterFactory::new, new FavoritesModule())));
    bind(ParentsSettingFragment.class, (ParentsSettingSubcomponent) f -> NotesInjector.setNotesProvider(f, holder(NotesModule_ProvideNotesPresenterFactory::new, new NotesModule())));
    bind(FragmentSetting.class, (FragmentSettingSubcomponent) f -> SettingsInjector.setSettingsProvider(f, holder(SettingsModule_ProvideSettingsPresenterFactory::new, new SettingsModule())));
    // There is no subcomponent cast here: T is inferred from the class literal, so the lambda is
    // an AndroidInjector of that activity and sets its field directly.
    bind(org.sollador.android.ui.activity.notificationDetails.ActivityNotificationDetails.class, f -> f.mViewModelFactoryActivity =
        new ViewModelHolder<>(new app.ui.payment.ShoppingPaymentViewModel(dataManagerProvider.get(), compositeDisposableProvider.get())));
    bind(InAppMessageDialog.class, (InAppMessageSubcomponent) f -> ProfileInjector.setProfileProvider(f, holder(ProfileModule_ProvideProfilePresenterFactory::new, new ProfileModule())));
    // The episodes dialog takes its holder from the repo module's factory.
    bind(EpisodesDialogFragment.class, (EpisodesDialogSubcomponent) f -> DetailInjector.setDetailProvider(f, holder(RepoModule_ProvideRepoFactory::new, new RepoModule())));
    // From here, each screen's own injector takes a holder built by the same holder helper, with a
    // different module and factory pair per screen.
    bind(BrowseFragment.class, (BrowseSubcomponent) f -> BrowseFragmentInjector.injectViewModelFactory(f, holder(HomeBannerProvidesFactory::new, new HomeBannerFactory())));
    bind(VideoSettingsDialog.class, (VideoSettingsDialogSubcomponent) f -> VideoSettingsDialogInjector.injectViewModelFactory(f, holder(SettingsPanelProvidesFactory::new, new SettingsPanelFactory())));
    bind(VideoSettingNewFragment.class, (VideoSettingNewSubcomponent) f -> VideoSettingNewFragmentInjector.injectViewModelFactory(f, holder(SearchResultProvidesFactory::new, new SearchResultFactory())));
    bind(VideoSettingDialog.class, (VideoSettingDialogSubcomponent) f -> VideoSettingDialogInjector.injectViewModelFactory(f, holder(SearchResultListProvidesFactory::new, new SearchResultListFactory())));
    bind(AccountInfoFragment.class, (AccountInfoSubcomponent) f -> AccountInfoFragmentInjector.injectViewModelFactory(f, holder(CoreViewProvidesFactory::new, new CoreViewFactory())));
    bind(AgeRangeFragment.class, (AgeRangeSubcomponent) f -> AgeRangeFragmentInjector.injectViewModelFactory(f, holder(DetailItemProvidesFactory::new, new DetailItemFactory())));
    bind(FragmentAward.class, (AwardSubcomponent) f -> FragmentAwardInjector.injectViewModelFactory(f, holder(BrowseTileProvidesFactory::new, new BrowseTileFactory())));
    bind(AwardDetailsFragment.class, (AwardDetailsSubcomponent) f -> AwardDetailsFragmentInjector.injectViewModelFactory(f, holder(BrowseChipProvidesFactory::new, new BrowseChipFactory())));
    bind(UserActFragment.class, (UserActSubcomponent) f -> UserActFragmentInjector.injectViewModelFactory(f, holder(UserActListItemProvidesFactory::new, new UserActListItemFactory())));
    bind(WebViewFragment.class, (WebViewSubcomponent) f -> WebViewFragmentInjector.injectViewModelFactory(f, holder(PlayerControlsProvidesFactory::new, new PlayerControlsFactory())));
    bind(TermsDialogFragment.class, (DetailSubcomponent) f -> ProfileFragmentInjector.injectViewModelFactory(f, holder(ProfileHeaderProvidesFactory::new, new ProfileHeaderFactory())));
    // The club, leaderboard, award history, lottery code, lottery reward, coming soon and content
    // screens pass a holder built from their own module factory to their injector.
    bind(ClubFragment.class, (ClubSubcomponent) f -> ClubFragmentInjector.injectViewModelFactoryActivity(f, holder(LotteryModuleFactory::new, new LotteryModule())));
    bind(LeaderBoardFragment.class, (LotteryFragmentSubcomponent) f -> ClubSectionFragmentInjector.injectProvider(f, holder(ClubSectionModuleFactory::new, new ClubSectionModule())));
    bind(AwardHistoryFragment.class, (AwardHistorySubcomponent) f -> AwardHistoryFragmentInjector.injectProvider(f, holder(AwardHistoryModuleFactory::new, new AwardHistoryModule())));
    bind(LotteryCodeFragment.class, (LotteryCodeSubcomponent) f -> LotteryCodeFragmentInjector.injectProvider(f, holder(LotteryCodeModuleFactory::new, new LotteryCodeModule())));
    bind(LotteryRewardFragment.class, (LotteryRewardSubcomponent) f -> LotteryRewardFragmentInjector.injectProvider(f, holder(LotteryRewardModuleFactory::new, new LotteryRewardModule())));
    bind(ComingSoonFragment.class, (ComingSoonSubcomponent) f -> ComingSoonFragmentInjector.injectProvider(f, holder(ComingSoonModuleFactory::new, new ComingSoonModule())));
    bind(ContentCollectionFragment.class, (ContentCollectionSubcomponent) f -> ContentCollectionFragmentInjector.injectProvider(f, holder(ContentCollectionModuleFactory::new, new ContentCollectionModule())));
    bind(ContentHistoryFragment.class, (ContentHistorySubcomponent) f -> ContentHistoryFragmentInjector.injectProvider(f, holder(ContentHistoryModuleFactory::new, new ContentHistoryModule())));
    bind(DownloadQualitiesDialog.class, (DownloadQualitiesDialogSubcomponent) f -> DownloadQualitiesDialogInjector.injectProvider(f, holder(DownloadQualitiesModuleFactory::new, new DownloadQualitiesModule())));
    bind(ContentDetailsBottomSheet.class, (ContentDetailsBottomSheetSubcomponent) f -> ContentDetailsBottomSheetInjector.injectProvider(f, holder(ContentDetailsModuleFactory::new, new ContentDetailsModule())));
    bind(FragmentContentDetails.class, (ContentDetailsSubcomponent) f -> FragmentContentDetailsInjector.injectDetailsProvider(f, holder(ContentDetailModuleFactory::new, new ContentDetailModule())));
    // These dialogs are registered so that the dispatcher finds them. Their injection is the base
    // members alone.
    bind(CategoryListDialog.class, (CategoryListSubcomponent) f -> { });
    bind(GiftCodeDialog.class, (GiftCodeSubcomponent) f -> { });
    bind(ImageSourceChooserDialog.class, (ImageSourceChooserSubcomponent) f -> { });
    bind(LikeDialogFragment.class, (LikeDialogSubcomponent) f -> { });
    bind(LotteryCountdownDialog.class, (LotteryCountdownSubcomponent) f -> { });
    // Sets the dialog's field to a holder over a new LikeViewModel.
    bind(ContinueWatchDialogFragment.class, (DetailSheetSubcomponent) f -> f.mDialogViewModelFactoryActivityBottomSheet = new ViewModelHolder<>(new LikeViewModel(dataManagerProvider.get(), compositeDisposableProvider.get())));
    // Registered without a subcomponent type, again with an empty body.
    bind(InputDialogFragment.class, f -> { });
    bind(PageFragment.class, (ZoneSubcomponent) f -> f.mViewModelFactoryActivity = new ViewModelHolder<>(new PageViewModel(dataManagerProvider.get(), compositeDisposableProvider.get())));
    // The services get the DataManager singleton itself rather than a view model holder.
    bind(ServiceDownload.class, (DownloadServiceSubcomponent) f -> ServiceDownloadMembersInjector.injectDownloadService(f, dataManagerProvider.get()));
    // The messaging service gets the same DataManager singleton.
    bind(ServiceFirebaseMessage.class, (FirebaseMessageServiceSubcomponent) f -> ServiceFirebaseMessageInjector.injectMessageDependency(f, dataManagerProvider.get()));
  }

  /**
   * The only way to get a component, since the constructor is private. setContext must be called
   * before build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    // androidInjector() runs here, after the constructor has filled injectors, so the
    // application's dispatcher covers every registered class.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, androidInjector());
    // The same instance that every BaseActivity receives.
    app.crashReportingTree = crashReportingTreeProvider.get();
  }

  @Override
  public void injectGlideModule(MyAppGlideModule glideModule) {
    // The Glide module is filled by hand with the DataManager singleton. It has no entry in the
    // injectors map.
    glideModule.mDataManager = dataManagerProvider.get();
  }

  /**
   * Makes a new dispatcher on each call over injectors. The empty map is for string keys, which
   * this component does not use.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
  }

  /** Adds one screen: its subcomponent runs after the members of the Dagger and Base* classes it extends. */
  @SuppressWarnings("unchecked")
  private <T> void bind(Class<T> type, AndroidInjector<T> subcomponent) {
    // Stores a Provider whose Factory ignores its argument and returns an injector that first sets
    // the inherited members and then runs the screen's own step. The unchecked cast adapts the
    // lambda to the map's wildcard value type.
    injectors.put(type, () -> (AndroidInjector.Factory<T>) instance -> target -> {
      injectBaseMembers(target);
      // The screen-specific step runs after the base members, using the lambda passed to bind.
      subcomponent.inject(target);
    });
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void injectBaseMembers(Object target) {
    // One dispatcher serves all the checks on this target. The checks are independent ifs, so a
    // target that matches several types, such as a DaggerAppCompatActivity that is also a
    // BaseActivity, gets each matching member set.
    DispatchingAndroidInjector<Object> injector = androidInjector();
    // DaggerAppCompatActivity subclasses get the dispatcher as their android injector.
    if (target instanceof DaggerAppCompatActivity) DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) target, injector);
    // BaseActivity targets receive the shared crash reporting tree.
    if (target instanceof BaseActivity) FragmentBindingInjector.injectCrashReportingTree((BaseActivity) target, crashReportingTreeProvider.get());
    // DaggerFragment subclasses likewise receive the dispatcher.
    if (target instanceof DaggerFragment) DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) target, injector);
    // Raw DispatchingAndroidInjector casts let the Object-typed dispatcher pass to this method and
    // the next.
    if (target instanceof BaseDialogFragment) DialogFragmentInjector.injectChildFragmentInjector((BaseDialogFragment) target, (DispatchingAndroidInjector) injector);
    // Bottom sheets derived from BaseBottomSheetFragment get the dispatcher as their child
    // fragment injector, as dialogs do above.
    if (target instanceof BaseBottomSheetFragment) BottomSheetFragmentInjector.injectChildFragmentInjector((BaseBottomSheetFragment) target, (DispatchingAndroidInjector) injector);
  }

  /** A screen's holder around a new view model from its factory. */
  private <M, VM extends ViewModel> ViewModelHolder<VM> holder(ViewModelFactory<M, VM> factory, M module) {
    // Calls get() at once, so each call makes a new factory and a new view model. The factory
    // receives the providers and reads the DataManager and a CompositeDisposable from them.
    return new ViewModelHolder<>(factory.create(module, dataManagerProvider, compositeDisposableProvider).get());
  }

  /**
   * Holds the context until build. Each build makes a new component with its own singletons.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder setContext(Context context) {
      // checkNotNull throws NullPointerException on a null context, so a null context never
      // reaches build.
      this.context = Preconditions.checkNotNull(context);
      // Returns the builder so calls can be chained.
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setContext was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Runs all the wiring in the constructor, while the singletons themselves are built lazily
      // on first use.
      return new AppComponentImpl(context);
    }
  }
}
