/*
 * Binds a CategoryListItem to one row: a ConstraintLayout root holding a single TextView.
 * setCategoryItem stores the item, sets dirty bit 1 and asks for a rebind. invalidateAll sets bit
 * 2 to force a full pass. executeBindings later takes and clears the flags under the lock, reads
 * the item's title and selected state, and writes both to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sollador.android.model.response.CategoryListItem;

import app.common.BindingUtils;

public class CategoryItemBinding2 extends CategoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 1 means the item changed and 2 means a full rebind is needed. The -1 start value
     * only lasts until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 is the text view, matching
        // the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used to find these views leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // Forces the first pass to write the views even if no item is ever set; a null item then
        // gives null text and an unselected style.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock means a setter running during this pass sets its
        // bit again and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryListItem categoryItem = mCategoryItem;
        String categoryItemTitle = null;
        Boolean categoryItemIsSelected = null;
        boolean booleanUnboxCategoryItemIsSelected = false;

        // Masks the two known bits, e.g. flags 1 (item set) or 2 (invalidated) give nonzero, 0
        // gives zero and skips all view writes.
        long dirtyFlagsAndset = dirtyFlags & 3L;
        if (dirtyFlagsAndset != 0L) {
            if (categoryItem != null) {
                categoryItemIsSelected = categoryItem.isSelected();
                categoryItemTitle = categoryItem.getTitle();
            }
            // safeUnbox turns a null Boolean, from a null item or a null isSelected, into false.
            booleanUnboxCategoryItemIsSelected = ViewDataBinding.safeUnbox(categoryItemIsSelected);
        }
        if ((dirtyFlagsAndset) != 0) {
            TextViewBindingAdapter.setText(this.textView, categoryItemTitle);
            BindingUtils.setSelectedStyle(this.textView, booleanUnboxCategoryItemIsSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; a value of another type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setCategoryItem((CategoryListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCategoryItem(@Nullable CategoryListItem categoryItem) {
        // The item is stored before the flag is raised, so the pass that requestRebind schedules
        // sees the new value.
        this.mCategoryItem = categoryItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
