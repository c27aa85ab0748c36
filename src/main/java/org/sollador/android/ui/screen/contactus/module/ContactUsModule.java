package org.sollador.android.ui.screen.contactus.module;

import app.data.DataManager;
import app.di.q.ContactUsViewModel;

import f.b.a0.b_2;

public class ContactUsModule {

    public ContactUsViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ContactUsViewModel(dataManager, componentConfig);
    }
}
