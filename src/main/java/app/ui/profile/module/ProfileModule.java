package app.ui.profile.module;

import app.data.DataManager;
import app.inappmessage.ShoppingPaymentViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [ShoppingPaymentViewModel] which injects in [InAppMessageDialog]
 * Dependent on 'DataManager'
 * */
public class ProfileModule {

    public ShoppingPaymentViewModel provideProfilePresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ShoppingPaymentViewModel(dataManager, componentConfig);
    }

}
