package app.ui.feature.profile.header;

import app.data.DataManager;
import app.feature.detail.ProfileViewModel;

import f.b.a0.b_2;

public class ProfileHeaderFactory {

  public ProfileViewModel createProfileHeader(DataManager dataManager,
      b_2 componentConfig) {
    return new ProfileViewModel(dataManager, componentConfig);
  }
}
