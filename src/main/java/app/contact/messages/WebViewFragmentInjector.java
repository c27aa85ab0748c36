/*
 * Assigns the given ContactUsViewModel holder to the WebViewFragment's mViewModelFactoryActivity
 * field, replacing any earlier value.
 */
package app.contact.messages;

import app.viewmodel.ViewModelHolder;

public final class WebViewFragmentInjector {
  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelHolder<ContactUsViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
