/*
 * Binds a category item whose image is loaded from the title string. setTitle sets bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. When either bit is set, executeBindings passes
 * the title to the loadImageUrl adapter. setItem only stores the item, which the binding pass does
 * not read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

import org.sollador.android.model.response.PlatformListItem;

public class PlatformCategoryBinding extends PlatformItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card and its title text are found by id in slots 2 and 3. The image in slot 1 and
        // the root in slot 0 come through binding tags, for 4 slots in all.
        sViewsWithIds.put(R.id.cat_parent, 2);
        sViewsWithIds.put(R.id.cat_title, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PlatformCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PlatformCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            );
        // Fails early on a null binding component, because executeBindings calls loadImageUrl
        // through it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 19 stores the item and id 10 sets the title; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setItem((PlatformListItem) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PlatformListItem item) {
        // No dirty bit is set and no rebind is requested, so changing the item alone updates no
        // view.
        this.item = item;
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // ORing keeps a pending 0x4 full refresh. notifyPropertyChanged(10) then tells
            // observers of this binding, and the rebind is scheduled rather than run here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title string serves as the image URL. For example, setTitle("x") sets 0x2, so the
        // next pass hands "x" to loadImageUrl for imageView. A null title is passed on as null.
        String title = this.title;
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.imageView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
