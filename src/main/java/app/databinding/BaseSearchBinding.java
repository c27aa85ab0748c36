/*
 * Abstract holder for the search screen's views. These are the search bar and its icons, the empty
 * and not-found groups with their texts, progress bars, the popular-search and result lists, the
 * shimmer, an ad frame and an error row held as an included ButtonRowBinding. It declares no
 * variables. The constructor stores each view under its own name and then again under the
 * alternate names, so both names always refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** SearchFragmentBinding (layout-large-land) names three of the views otherwise: errorPage, mboundView0, popularList. */
public abstract class BaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearchBar;

    @NonNull
    public final Group gpEmptySearchBar;

    @NonNull
    public final Group gpSearchNotFound;

    /**
     * Nullable, unlike the other fields: this image and imageScrollerTop may be null, so callers
     * must check before using them.
     */
    @Nullable
    public final ImageView imageScroller;

    @Nullable
    public final ImageView imageScrollerTop;

    @NonNull
    public final ImageView imgMicrophone;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ButtonRowBinding errorLayout;

    @NonNull
    public final FrameLayout lytAds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarPopularSearch;

    @NonNull
    public final RecyclerView rvPopularSearch;

    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView txtEmptySearchBarDesc;

    @NonNull
    public final TextView txtEmptySearchBarTitle;

    @NonNull
    public final TextView txtSearchNotFoundDesc;

    @NonNull
    public final TextView txtSearchNotFoundTitle;

    @NonNull
    public final ButtonRowBinding errorPage;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final ShimmerFrameLayout popularList;

    /**
     * Many neighbouring parameters share a type: the two groups, the four images, the two progress
     * bars, the two lists and the four texts. A swapped argument therefore compiles but binds the
     * wrong view.
     */
    public BaseSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText edtSearchBar,
            Group gpEmptySearchBar, Group gpSearchNotFound, ImageView imageScroller, ImageView imageScrollerTop,
            ImageView imgMicrophone, ImageView imgSearch, ButtonRowBinding errorLayout, FrameLayout lytAds,
            ConstraintLayout rootLayout, ProgressBar progressBar, ProgressBar progressBarPopularSearch,
            RecyclerView rvPopularSearch, RecyclerView rvResult, ShimmerFrameLayout shimmerLayout,
            TextView txtEmptySearchBarDesc, TextView txtEmptySearchBarTitle, TextView txtSearchNotFoundDesc,
            TextView txtSearchNotFoundTitle) {
        super(bindingComponent, root, localFieldCount);
        this.edtSearchBar = edtSearchBar;
        this.gpEmptySearchBar = gpEmptySearchBar;
        this.gpSearchNotFound = gpSearchNotFound;
        this.imageScroller = imageScroller;
        this.imageScrollerTop = imageScrollerTop;
        this.imgMicrophone = imgMicrophone;
        this.imgSearch = imgSearch;
        this.errorLayout = errorLayout;
        this.lytAds = lytAds;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressBarPopularSearch = progressBarPopularSearch;
        this.rvPopularSearch = rvPopularSearch;
        this.rvResult = rvResult;
        this.shimmerLayout = shimmerLayout;
        this.txtEmptySearchBarDesc = txtEmptySearchBarDesc;
        this.txtEmptySearchBarTitle = txtEmptySearchBarTitle;
        this.txtSearchNotFoundDesc = txtSearchNotFoundDesc;
        this.txtSearchNotFoundTitle = txtSearchNotFoundTitle;
        // The alternate names are assigned from the same parameters, not looked up again. Both
        // sets of fields are final, so they cannot diverge from errorLayout, rootLayout and
        // shimmerLayout.
        this.errorPage = errorLayout;
        this.mboundView0 = rootLayout;
        this.popularList = shimmerLayout;
    }
}
