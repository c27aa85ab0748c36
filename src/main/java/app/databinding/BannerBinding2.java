/*
 * Shows a banner's alt text in a title view and passes the other banner views to
 * BannerBindingBase. A banner arrives through setVariable with id 1 or through setBanner. Both
 * paths set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock and rewrites the title only when one
 * of those two bits was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.banner.BannerV3;

public class BannerBinding2 extends BannerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 the title view, and neither
        // has an entry here.
        sViewsWithIds.put(R.id.bannerBackgroundImageView, 2);
        sViewsWithIds.put(R.id.bannerImageView, 3);
        sViewsWithIds.put(R.id.bannerActionButton, 4);
        sViewsWithIds.put(R.id.escapeAdvertiseButton, 5);
        sViewsWithIds.put(R.id.escapeAdvertiseProgressbar, 6);
    }

    public BannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The title and the root have no id entry, so their tags are cleared once the references
        // are held.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 alone, so the first executeBindings
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                // A value of another type fails the cast with a ClassCastException; any other id
                // returns false and stores nothing.
                setBanner((org.sollador.android.model.response.banner.BannerV3) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setBanner(@Nullable org.sollador.android.model.response.banner.BannerV3 banner) {
        this.mBanner = banner;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // banner set during a rebind stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable accepts for the banner.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step; any bit set after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BannerV3 banner = mBanner;
        String title = null;
        // The mask 3L covers both bits. After invalidateAll the flags are 0x2 and 2 & 3 = 2; after
        // setBanner they are 0x1 and 1 & 3 = 1. In either case the title is rewritten.
        long bannerFlags = dirtyFlags & 3L;
        // With a null banner the title stays null, so the text view is cleared rather than left
        // showing an old value.
        if (bannerFlags != 0L && banner != null) {
            title = banner.getAlt();
        }
        if (bannerFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
