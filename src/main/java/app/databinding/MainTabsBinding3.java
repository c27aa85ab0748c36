/*
 * Collects the twenty-one views of a tabbed main screen as final, non-null fields: two images, a
 * frame, five ConstraintLayout containers, four buttons, four text views, three RecyclerViews, a
 * TabLayout and a ViewFlipper. The constructor takes them in a fixed positional order after the
 * binding component, root and local field count, so a subclass must pass its mapped views in
 * exactly that order. No variables or dirty flags are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final ConstraintLayout fourthContainer;
    @NonNull
    public final ConstraintLayout fifthContainer;
    @NonNull
    public final MaterialButton fifthButton;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Arguments are matched only by position, and many share a type (five ConstraintLayouts, four
     * MaterialButtons, four TextViews, three RecyclerViews), so swapping two of the same type
     * still compiles but binds the wrong view.
     */
    public MainTabsBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, FrameLayout frame, ConstraintLayout topContainer, MaterialButton firstButton, ConstraintLayout secondContainer, MaterialButton secondButton, ConstraintLayout thirdContainer, MaterialButton thirdButton, ConstraintLayout fourthContainer, ConstraintLayout fifthContainer, MaterialButton fifthButton, TextView textOne, TextView textTwo, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, TabLayout tabs, TextView textThree, TextView textFour, ViewFlipper flipper) {
        // The base class is set up first; the local field count given here is how many observable
        // fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.frame = frame;
        this.topContainer = topContainer;
        this.firstButton = firstButton;
        this.secondContainer = secondContainer;
        this.secondButton = secondButton;
        this.thirdContainer = thirdContainer;
        this.thirdButton = thirdButton;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.fifthButton = fifthButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.tabs = tabs;
        this.textThree = textThree;
        this.textFour = textFour;
        this.flipper = flipper;
    }

}
