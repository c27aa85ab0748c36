/*
 * Assigns the given CrashReportingTree to a BaseActivity's crashReportingTree field; the generic
 * static method accepts the activity with any binding and view-model types.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;

import app.util.logging.CrashReportingTree;

public final class FragmentBindingInjector<T extends ViewDataBinding, V extends BaseViewModel> {
  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectCrashReportingTree(
      BaseActivity<T, V> instance, CrashReportingTree crashReportingTree) {
    instance.crashReportingTree = crashReportingTree;
  }
}
