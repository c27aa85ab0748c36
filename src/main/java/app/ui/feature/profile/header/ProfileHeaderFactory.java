/*
 * Builds a new PageViewModel from a DataManager and a CompositeDisposable on every call;
 * ProfileHeaderProvidesFactory reaches it through provideProfileHeader.
 */
package app.ui.feature.profile.header;

import app.data.DataManager;
import app.feature.detail.PageViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ProfileHeaderFactory {

  public PageViewModel createProfileHeader(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new PageViewModel(dataManager, componentConfig);
  }
}
