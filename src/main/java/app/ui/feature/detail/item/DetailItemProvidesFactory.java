package app.ui.feature.detail.item;

import d.b.Factory;
import d.b.Preconditions;

import app.ages.fragment.FragmentAgesViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public final class DetailItemProvidesFactory implements Factory<FragmentAgesViewModel> {
  public static FragmentAgesViewModel provideDetailItem(DetailItemFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createDetailItem(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
