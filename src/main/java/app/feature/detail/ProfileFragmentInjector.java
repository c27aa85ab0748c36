package app.feature.detail;

import app.viewmodel.ViewModelHolder;

public final class ProfileFragmentInjector {
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelHolder<ProfileViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
