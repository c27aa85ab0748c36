/*
 * Binds the home screen and keeps the app bar and content container in step with a nullable
 * loading flag. It maps ten slots: five tagged layouts, an included error page and four id views.
 * mDirtyFlags records what changed: bit 1 for the error page's own change, bit 2 for loading, and
 * bit 4 for a full refresh. setLoading and onFieldChange set these bits, and executeBindings reads
 * and clears them, then updates visibility before running the nested error page's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class HomeBinding extends ShimmerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The error page layout is included inside slot 2, the coordinator, and its binding fills
        // slot 5. The id-tagged views take slots 6 to 9, for ten slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2
                , new String[]{"layout_error_page"}
                , new int[]{5}
                , new int[]{R.layout.layout_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.rv_contents, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 4, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included error page. That is why
        // onFieldChange routes case 0 to onErrorPageChanged.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (ButtonRowBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
        this.appBar.setTag(null);
        // Registers the included binding as a child, so its changes reach this binding through
        // onFieldChange and its lifecycle follows this one.
        setContainedBinding(this.errorLayout);
        this.container.setTag(null);
        this.coordinator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the nested error page still has work, even when this
        // binding's own flags are clear.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The nested binding is refreshed too, so a full invalidation also redraws the error page.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Its value is cast to Boolean, so a value of another
        // type throws a ClassCastException. Any other id returns false.
        if (17 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // Sets bit 2, then announces property 17 and schedules a rebind. Several calls before
            // the next frame collapse into one executeBindings.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same owner, so lifecycle-aware data in it follows this
        // screen.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorPageChanged((ButtonRowBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onErrorPageChanged(ButtonRowBinding errorPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field 0 of the error page sets bit 1. Other field ids return false and
                    // leave the flags unchanged.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change arriving after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;

        // Mask 6 covers bit 2 (loading) and bit 4 (full refresh), so a change that sets only bit 1
        // skips the views. If loading is true, the app bar becomes VISIBLE and the container GONE.
        // If loading is false or null, safeUnbox yields false, so the app bar is GONE and the
        // container VISIBLE.
        if ((dirtyFlags & 6) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.VISIBLE : android.view.View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {
            this.appBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
        }
        // Runs the error page's pending bindings in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(errorLayout);
    }

}
