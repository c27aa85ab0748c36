package app.ui.feature.detail.item;

import app.ages.fragment.FragmentAgesViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public class DetailItemFactory {

  public FragmentAgesViewModel createDetailItem(DataManager dataManager,
      b_2 componentConfig) {
    return new FragmentAgesViewModel(dataManager, componentConfig);
  }

}
