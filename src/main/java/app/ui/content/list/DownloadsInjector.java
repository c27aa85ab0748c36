package app.ui.content.list;

import app.viewmodel.ViewModelHolder;
import org.sollador.android.util.AppExecutors;

import org.sollador.android.ui.fragment.downloads.FragmentDownloads;

public final class DownloadsInjector {
    public static void injectViewModelFactory(FragmentDownloads instance, ViewModelHolder<ContentViewModel> provider) {
        instance.viewModelFactory = provider;
    }

    public static void injectClient(FragmentDownloads instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
