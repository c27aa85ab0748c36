/*
 * Stores the given ViewModelHolder in the login activity's mViewModelFactoryActivity field,
 * replacing any earlier value.
 */
package app.login.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.login.ActivityLogin;

public final class LoginActivityInjector {
  public static void injectPresenter(ActivityLogin target, ViewModelHolder<LoginViewModel> presenter) {
    target.mViewModelFactoryActivity = presenter;
  }
}
