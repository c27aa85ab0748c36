package app.di.component2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFactory implements Factory<f.b.a0.b_2> {
    public final ProvidersModule module;

    public ProvidesFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public f.b.a0.b_2 get() {
        return provide(this.module);
    }

    public static f.b.a0.b_2 provide(ProvidersModule module) {
        return Preconditions.checkNotNull(module.createDisposables(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
