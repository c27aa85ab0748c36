package app.ui.feature.player.controls;

import d.b.Factory;
import d.b.Preconditions;

import app.contact.messages.ContactUsViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public final class PlayerControlsProvidesFactory implements Factory<ContactUsViewModel> {
  public static ContactUsViewModel providePlayerControls(PlayerControlsFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createPlayerControls(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
