/*
 * Dagger Android injector for the CategoryListDialog; its nested Builder takes the dialog and
 * builds the injector.
 */
package app.di.component2;

import app.ui.category.CategoryListDialog;
import dagger.android.AndroidInjector;

public abstract interface CategoryListSubcomponent extends AndroidInjector<CategoryListDialog> {

    public abstract class Builder extends AndroidInjector.Builder<CategoryListDialog> {
    }
}
