/*
 * Binds one received-reward row, using the secondaryText variable as the URL of the image view.
 * setSecondaryText stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags. It loads the image through the component's BindingAdapters when that
 * bit or the full-refresh bit 0x2 is present. The title view is only exposed in a field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.quaretia.app.gapkids.R;

/** One received reward (item_reward_history_list): its picture, loaded from the secondary text, and its name. */
public class RewardItemBinding5 extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_title, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView textTitle;
    /**
     * Read by executeBindings as the image URL; null is passed through to the loader as it is.
     */
    @Nullable
    public String secondaryText;

    public long mDirtyFlags = -1L;

    public RewardItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RewardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Checked first because image loading goes through mBindingComponent. Without a component
        // that supplies BindingAdapters, construction fails here instead of at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.image = (ImageView) bindings[1];
        this.textTitle = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told at once. The views only change on the scheduled
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.secondaryText;
        // With mask 0x3, both a new secondaryText and invalidateAll trigger a reload. For example,
        // the constructor's 0x2 loads the image once even while secondaryText is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.image, imageUrl);
        }
    }
}
