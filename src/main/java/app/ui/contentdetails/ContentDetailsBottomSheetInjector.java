/*
 * Puts the given ViewModelHolder into the bottom sheet's mViewModelFactoryActivity field,
 * replacing any earlier value without checking it.
 */
package app.ui.contentdetails;

import app.viewmodel.ViewModelHolder;

public final class ContentDetailsBottomSheetInjector {
    public static void injectProvider(ContentDetailsBottomSheet instance, ViewModelHolder<ContentDetailsViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
