/*
 * Loads a content item's portrait 9x11 image into the header's image view. The two-argument
 * constructor maps eight view slots and requires a DataBindingComponent, because executeBindings
 * loads the image through that component's BindingAdapters. setContent sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings clears the flags under lock and
 * reloads the image whenever either bit is set. setTitle only stores mTitle, so a title change on
 * its own schedules no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

public class ItemSliderHeaderLargeBinding extends ContentDetailBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (container and image) have no entry here; mapBindings finds them through
        // their layout tags.
        sViewsWithIds.put(R.id.lyt_shadow_top, 2);
        sViewsWithIds.put(R.id.lyt_shadow_bottom, 3);
        sViewsWithIds.put(R.id.slider_genre, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_desc, 6);
        sViewsWithIds.put(R.id.lyt_shadow_right, 7);
    }

    public ItemSliderHeaderLargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSliderHeaderLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Requires at construction a binding component that supplies BindingAdapters, so a missing
        // component fails here rather than later, when executeBindings dereferences
        // mBindingComponent.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.image.setTag(null);
        this.container.setTag(null);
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
        // Id 4 goes to setContent and id 10 to setTitle; a value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable org.sollador.android.model.response.content.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Sets no dirty bit and requests no rebind.
        this.mTitle = Title;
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
        org.sollador.android.model.response.content.Content Content = mContent;
        java.lang.String portrait9x11Url = null;

        // Mask 0x5 joins the setContent bit and the invalidate bit; with a null Content the url
        // stays null, and null is what loadFitImage receives.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Content != null) {
                    // read content.getPortrait9x11Url()
                    portrait9x11Url = Content.getPortrait9x11Url();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter comes from the binding component checked in the constructor, not from a
            // static method.
            this.mBindingComponent.getBindingAdapters().loadFitImage(this.image, portrait9x11Url);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
