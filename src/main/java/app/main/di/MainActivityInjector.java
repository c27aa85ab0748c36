/*
 * Assigns the given ViewModelHolder to the main activity's mViewModelFactoryActivity field,
 * overwriting whatever it held.
 */
package app.main.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.main.ActivityMain;

public final class MainActivityInjector {
  public static void injectPresenter(ActivityMain target, ViewModelHolder<CartViewModel> presenter) {
    target.mViewModelFactoryActivity = presenter;
  }
}
