/*
 * Builds a new ContactUsViewModel from a DataManager and a CompositeDisposable on every call;
 * PlayerControlsProvidesFactory reaches it through providePlayerControls.
 */
package app.ui.feature.player.controls;

import app.contact.messages.ContactUsViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class PlayerControlsFactory {

  public ContactUsViewModel createPlayerControls(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new ContactUsViewModel(dataManager, componentConfig);
  }

}
