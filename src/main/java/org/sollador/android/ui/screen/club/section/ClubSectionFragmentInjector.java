package org.sollador.android.ui.screen.club.section;

import app.viewmodel.ViewModelHolder;

public final class ClubSectionFragmentInjector {
    public static void injectProvider(ClubSectionFragment instance, ViewModelHolder<ClubSectionViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
