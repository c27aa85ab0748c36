/*
 * Dagger Android injector that fills the members of the ContentDetailsBottomSheet; its nested
 * Builder takes the sheet instance and builds the injector.
 */
package app.di.component2;

import app.ui.contentdetails.ContentDetailsBottomSheet;
import dagger.android.AndroidInjector;

public abstract interface ContentDetailsBottomSheetSubcomponent extends AndroidInjector<ContentDetailsBottomSheet> {

    public abstract class Builder extends AndroidInjector.Builder<ContentDetailsBottomSheet> {
    }
}
