/*
 * Dagger Android injector for AccountInfoFragment; its nested Builder takes the fragment and
 * builds the injector.
 */
package app.di.component2;

import app.account.info.AccountInfoFragment;
import dagger.android.AndroidInjector;

public abstract interface AccountInfoSubcomponent extends AndroidInjector<AccountInfoFragment> {

    public abstract class Builder extends AndroidInjector.Builder<AccountInfoFragment> {
    }
}
