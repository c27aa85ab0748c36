/*
 * Supplies a CompositeDisposable to Dagger by calling ProvidersModule.createDisposables on every
 * get(), with no caching in this class; a null result from the module throws with the non-nullable
 * message.
 */
package app.di.component2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class ProvidesFactory implements Factory<CompositeDisposable> {
    public final ProvidersModule module;

    public ProvidesFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provide(this.module);
    }

    public static CompositeDisposable provide(ProvidersModule module) {
        return Preconditions.checkNotNull(module.createDisposables(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
