/*
 * Binds the main screen layout: a CoordinatorLayout root with a shimmer placeholder, subscription
 * and subcategory text views, an app bar with navigation texts, a content list and an included
 * error page held as a ButtonRowBinding. The error page is the single watched local field; its
 * changes come through onFieldChange and onChildChanged and set bit 0x1. invalidateAll sets bit
 * 0x2, and executeBindings applies the start and end drawables only for that bit. Each pass, each
 * invalidation, each pending check and each lifecycle owner is also forwarded to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.BindingUtils;

import com.quaretia.app.gapkids.R;

public class MainScreenBinding extends MainScreenBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the parent view that holds the include, and the included binding goes into
        // slot 4.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_page"}
            , new int[] {4}
            , new int[] {R.layout.layout_error_page});
        // Slots 1 to 3 are absent from this map; they hold the shimmer and the two text views that
        // the constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytFirstContentContainer, 5);
        sViewsWithIds.put(R.id.rv_contents, 6);
        sViewsWithIds.put(R.id.pagination_progressbar, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.txt_nav_gap_kids, 10);
        sViewsWithIds.put(R.id.txt_nav_series, 11);
        sViewsWithIds.put(R.id.txt_nav_movies, 12);
        sViewsWithIds.put(R.id.txt_nav_channel_name, 13);
        sViewsWithIds.put(R.id.txt_category, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.img_profile, 16);
    }

    public MainScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root, three tagged views, the include at slot 4 and ids 5 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the included error binding local field id 0, the id
        // onFieldChange accepts.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (ButtonRowBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.txtSubscription.setTag(null);
        // Registers the included binding as a child so its own passes and invalidations run under
        // this binding.
        setContainedBinding(this.layoutError);
        this.lytRoot.setTag(null);
        this.shimmer.setTag(null);
        this.txtSubCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: the included error page changed, 0x2: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Only the all-properties id is handled; any other child id returns false and sets no flag.
     */
    public final boolean onChildChanged(ButtonRowBinding child, int childId) {
        // 0 is the id for "all properties changed"
        if (childId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass lands
        // in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation re-applies the drawables; a change reported by the error page
        // (0x1) alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingUtils.setDrawableStart(this.txtSubscription, R.drawable.ic_conversion);
            BindingUtils.setDrawableEnd(this.txtSubCategory, R.drawable.ic_arrow_drop_down_black_24dp);
        }
        // Runs on every pass, whatever bits were set, so the included page is never left behind
        // this binding.
        ViewDataBinding.executeBindingsOn(layoutError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending in its included page.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the full rebind reaches the included error page too.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is watched here.
        if (localFieldId != 0) {
            return false;
        }
        return onChildChanged((ButtonRowBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included page uses the same lifecycle as this screen.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
