/*
 * Base binding for a person details layout that keeps nineteen view references and a person field,
 * and leaves the setter to a subclass. The constructor passes localFieldCount to ViewDataBinding,
 * then stores the views it is given in parameter order. No binding logic runs here. Whatever fills
 * the name, occupation and birth date texts, the two lists and the flipper lives in the subclass
 * or the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.sollador.android.model.response.GetPersonResponse;

/** A person's page (fragment_star_details): names, occupation and birth date in both languages, and their movies and series. */
public abstract class PersonDetailBaseBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final LinearLayout contentContainer;
    @NonNull public final View avatarImage;
    @NonNull public final View backButton;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ProgressBar loadingView;
    /**
     * Two separate lists, one for movies and one for series, both stored as given; this class sets
     * no adapter on either.
     */
    @NonNull public final RecyclerView moviesRecycler;
    @NonNull public final RecyclerView seriesRecycler;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView persianBirthDateText;
    @NonNull public final TextView persianOccupationText;
    @NonNull public final TextView persianNameText;
    @NonNull public final TextView englishBirthDateText;
    @NonNull public final TextView englishOccupationText;
    @NonNull public final TextView englishNameText;
    @NonNull public final View divider;
    @NonNull public final View topDivider;
    @NonNull public final ViewFlipper viewFlipper;

    @Bindable
    public GetPersonResponse person;

    public PersonDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appBarLayout, LinearLayout contentContainer, View avatarImage,
                                   View backButton, NestedScrollView scrollView, TabLayout tabLayout,
                                   ProgressBar loadingView, RecyclerView moviesRecycler, RecyclerView seriesRecycler,
                                   Toolbar toolbar, TextView persianBirthDateText, TextView persianOccupationText,
                                   TextView persianNameText, TextView englishBirthDateText,
                                   TextView englishOccupationText, TextView englishNameText, View divider,
                                   View topDivider, ViewFlipper viewFlipper) {
        // localFieldCount sizes the table of observable fields that ViewDataBinding tracks for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.loadingView = loadingView;
        this.moviesRecycler = moviesRecycler;
        this.seriesRecycler = seriesRecycler;
        this.toolbar = toolbar;
        // The texts come in matching Persian and English triples of birth date, occupation and
        // name, each stored from its own parameter.
        this.persianBirthDateText = persianBirthDateText;
        this.persianOccupationText = persianOccupationText;
        this.persianNameText = persianNameText;
        this.englishBirthDateText = englishBirthDateText;
        this.englishOccupationText = englishOccupationText;
        this.englishNameText = englishNameText;
        this.divider = divider;
        this.topDivider = topDivider;
        this.viewFlipper = viewFlipper;
    }

    /**
     * The only abstract member: each concrete binding decides how a new person, or null, reaches
     * the views.
     */
    public abstract void setPersonResponse(@Nullable GetPersonResponse person);
}
