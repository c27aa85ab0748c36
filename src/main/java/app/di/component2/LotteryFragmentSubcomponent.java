package app.di.component2;

import app.video.client.ui.fragment.club.lottery.LotteryFragment;
import dagger.android.AndroidInjector;

public abstract interface LotteryFragmentSubcomponent extends AndroidInjector<LotteryFragment> {

    public abstract class Builder extends AndroidInjector.Builder<LotteryFragment> {
    }
}
