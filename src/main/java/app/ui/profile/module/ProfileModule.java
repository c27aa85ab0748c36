package app.ui.profile.module;

import app.data.DataManager;
import app.inappmessage.ShoppingPaymentViewModel;

/**
 * Provides an [ShoppingPaymentViewModel] which injects in [InAppMessageDialog]
 * Dependent on 'DataManager'
 * */
public class ProfileModule {

    public ShoppingPaymentViewModel provideProfilePresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new ShoppingPaymentViewModel(dataManager, componentConfig);
    }

}
