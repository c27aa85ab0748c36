/*
 * Hands the given DataManager to the messaging service by writing it into its mDataManager field.
 */
package app.service.di;

import app.data.DataManager;

import org.sollador.android.service.ServiceFirebaseMessage;

public final class ServiceFirebaseMessageInjector {
  public static void injectMessageDependency(ServiceFirebaseMessage target, DataManager dataManager) {
    target.mDataManager = dataManager;
  }
}
