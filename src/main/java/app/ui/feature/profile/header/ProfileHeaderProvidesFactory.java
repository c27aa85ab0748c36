package app.ui.feature.profile.header;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.feature.detail.ProfileViewModel;

import f.b.a0.b_2;

public final class ProfileHeaderProvidesFactory implements Factory<ProfileViewModel> {
  public static ProfileViewModel provideProfileHeader(ProfileHeaderFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createProfileHeader(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
