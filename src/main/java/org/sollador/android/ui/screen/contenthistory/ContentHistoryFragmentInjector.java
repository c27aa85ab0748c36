package org.sollador.android.ui.screen.contenthistory;

import app.viewmodel.ViewModelHolder;

public final class ContentHistoryFragmentInjector {
    public static void injectProvider(ContentHistoryFragment instance, ViewModelHolder<ContentHistoryViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
