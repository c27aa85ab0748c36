package app.ui.feature.player.controls;

import app.contact.messages.ContactUsViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public class PlayerControlsFactory {

  public ContactUsViewModel createPlayerControls(DataManager dataManager,
      b_2 componentConfig) {
    return new ContactUsViewModel(dataManager, componentConfig);
  }

}
