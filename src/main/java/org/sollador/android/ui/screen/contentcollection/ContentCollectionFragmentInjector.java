package org.sollador.android.ui.screen.contentcollection;

import app.viewmodel.ViewModelHolder;

public final class ContentCollectionFragmentInjector {
    public static void injectProvider(ContentCollectionFragment instance, ViewModelHolder<ContentCollectionViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
