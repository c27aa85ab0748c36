/*
 * Writes the given ViewModelHolder of CompletedOrdersViewModel into the no-connection activity's
 * mViewModelFactoryActivity field, replacing any previous holder.
 */
package app.noconnection.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection;

public final class NoInternetActivityInjector {
  public static void injectPresenter(ActivityNoInternetConnection target, ViewModelHolder<CompletedOrdersViewModel> presenter) {
    target.mViewModelFactoryActivity = presenter;
  }
}
