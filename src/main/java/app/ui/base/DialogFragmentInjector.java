/*
 * Sets a BaseDialogFragment's childFragmentInjector to the given Dagger
 * DispatchingAndroidInjector; the static method declares its own type parameters, so it accepts
 * the dialog with any binding and view-model types.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class DialogFragmentInjector<T extends ViewDataBinding, V extends BaseViewModel> {
  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectChildFragmentInjector(
      BaseDialogFragment<T, V> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
