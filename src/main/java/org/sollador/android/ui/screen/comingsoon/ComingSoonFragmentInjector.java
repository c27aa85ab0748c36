package org.sollador.android.ui.screen.comingsoon;

import app.viewmodel.ViewModelHolder;

public final class ComingSoonFragmentInjector {
    public static void injectProvider(ComingSoonFragment instance, ViewModelHolder<ComingSoonViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
