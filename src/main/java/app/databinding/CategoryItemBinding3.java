/*
 * Binds a category row. setItem stores a CategoryListItem and marks it dirty; executeBindings
 * writes the item's title into titleText and passes its selected state to
 * BindingUtils.setSelectedStyle. Flag bit 0x1 marks the item and 0x2 a full refresh, and either
 * one makes executeBindings rebind both values. A null item yields a null title and an unselected
 * style.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.BindingUtils;

public class CategoryItemBinding3 extends CategoryItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id; mapBindings finds both views through the tags they
     * carry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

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
            // Id 2 is the item variable, the same id that setItem passes to notifyPropertyChanged.
            if (2 == variableId) {
                setItem((org.sollador.android.model.response.CategoryListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable org.sollador.android.model.response.CategoryListItem Item) {
        this.mCategoryItem = Item;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a bind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CategoryItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public CategoryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to find these two views.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags in one locked step. A setItem call after this point
        // sets a fresh flag and requests a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getIsSelected()
        java.lang.Boolean itemGetIsSelected = null;
        // item
        org.sollador.android.model.response.CategoryListItem item = mCategoryItem;
        // item.getIsSelected() == true
        boolean itemGetIsSelectedTrue = false;
        // item.getTitle()
        java.lang.String itemGetTitle = null;

        // 0x3 covers the item bit and the refresh bit. Right after construction the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so the first bind runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getIsSelected()
                    itemGetIsSelected = item.isSelected();
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                }
                // read item.getIsSelected() == true
                itemGetIsSelectedTrue = androidx.databinding.ViewDataBinding.safeUnbox(itemGetIsSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
                BindingUtils.setSelectedStyle(this.titleText, itemGetIsSelectedTrue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
