/*
 * Writes the given ViewModelHolder of CustomerStatusViewModel into the splash activity's
 * mViewModelFactoryActivity field.
 */
package app.splash.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.splash.ActivitySplash;

public final class SplashActivityInjector {
  public static void injectPresenter(ActivitySplash target, ViewModelHolder<CustomerStatusViewModel> presenter) {
    target.mViewModelFactoryActivity = presenter;
  }
}
