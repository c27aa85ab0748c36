/*
 * Adapts PlayerControlsFactory to Dagger's Factory interface so ContactUsViewModel instances are
 * built on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.player.controls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.contact.messages.ContactUsViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public final class PlayerControlsProvidesFactory implements Factory<ContactUsViewModel> {
  private final PlayerControlsFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public PlayerControlsProvidesFactory(PlayerControlsFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createPlayerControls constructs one;
   * dataManagerProvider is queried before componentConfigProvider, following Java's left-to-right
   * argument order.
   */
  @Override
  public ContactUsViewModel get() {
    return providePlayerControls(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createPlayerControls throws NullPointerException with the quoted message instead
   * of being returned.
   */
  public static ContactUsViewModel providePlayerControls(PlayerControlsFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createPlayerControls(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
