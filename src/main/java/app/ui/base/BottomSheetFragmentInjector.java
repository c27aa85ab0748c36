/*
 * Sets a BaseBottomSheetFragment's childFragmentInjector to the given Dagger
 * DispatchingAndroidInjector; the static method declares its own type parameters, so it accepts
 * the fragment with any binding and view-model types.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BottomSheetFragmentInjector<T extends ViewDataBinding, V extends BaseViewModel> {
  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectChildFragmentInjector(
      BaseBottomSheetFragment<T, V> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
