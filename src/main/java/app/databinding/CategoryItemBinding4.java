/*
 * Binds a category list item: the title text shows the category's title and takes a style from its
 * selected state. setCategory stores the item, sets dirty bit 0x1, notifies observers and requests
 * a rebind, while invalidateAll uses bit 0x2. executeBindings reads and clears the flags under the
 * lock. When either bit is set, it updates the text and the style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.CategoryListItem;

import app.common.BindingUtils;

public class CategoryItemBinding4 extends CategoryItemBaseBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    private long mDirtyFlags = -1L;

    public CategoryItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the parent as the layout, passed between the image and the
        // title.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]);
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
        if (BR.category == variableId) {
            setCategory((CategoryListItem) variable);
            return true;
        }
        return false;
    }

    /**
     * Accepts null; the next pass then clears the text and passes false to setSelectedStyle.
     */
    public void setCategory(@Nullable CategoryListItem category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
        CategoryListItem category = this.category;
        // Here title is the local string, while this.title below is the text view from the parent.
        String title = null;
        boolean selected = false;
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            title = category.getTitle();
            // safeUnbox turns a null isSelected into false. For example, a category titled
            // Cartoons with isSelected null shows Cartoons, and setSelectedStyle gets false.
            selected = safeUnbox(category.isSelected());
        }
        // Both views are set even when category is null, using the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
            BindingUtils.setSelectedStyle(this.title, selected);
        }
    }
}
