/*
 * Each call returns a new ContactUsViewModel made from the DataManager and CompositeDisposable
 * given, and the module holds no state.
 */
package org.sollador.android.ui.screen.contactus.module;

import app.data.DataManager;
import app.di.q.ContactUsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ContactUsModule {

    public ContactUsViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContactUsViewModel(dataManager, componentConfig);
    }
}
