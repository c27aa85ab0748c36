package app.ui.search.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.search.viewmodel.SearchContentViewModel;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchContentViewModel> {
  public static SearchContentViewModel proxyProvideSearchPresenter(SearchModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideSearchPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
