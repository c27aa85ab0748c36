package org.sollador.android.ui.screen.club.awardhistory;

import app.viewmodel.ViewModelHolder;

public final class AwardHistoryFragmentInjector {
    public static void injectProvider(AwardHistoryFragment instance, ViewModelHolder<AwardHistoryViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
