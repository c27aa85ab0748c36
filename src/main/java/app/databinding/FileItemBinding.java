/*
 * Binds a file row. setFile and setName store a FilesItem and a string, each with its own dirty
 * bit. executeBindings loads the name string into imageView as an image URL through the
 * BindingAdapters component, and writes the file's description into textView. Bits 0x1 and 0x2
 * mark the file and the name and 0x4 a full refresh; each view is rewritten only when its own bit
 * or the refresh bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.quaretia.app.gapkids.R;

public class FileItemBinding extends FileItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 3 and 4 are mapped by id. Slots 1 and 2, the views this class writes, are
        // found by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.img_play, 3);
        sViewsWithIds.put(R.id.v_ripple, 4);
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
            // Id 28 is the file and id 11 the name, matching the ids each setter passes to
            // notifyPropertyChanged.
            if (28 == variableId) {
                setFile((org.sollador.android.model.response.content.FilesItem) variable);
            }
            else if (11 == variableId) {
                setName((java.lang.String) variable);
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

    public void setFile(@Nullable org.sollador.android.model.response.content.FilesItem File) {
        this.mFilesItem = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Subtitle) {
        this.mName = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public FileItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged views and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // the image binding adapter is an instance method, so a binding component is required
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the mapping tags on the views that executeBindings writes.
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // file
        org.sollador.android.model.response.content.FilesItem file = mFilesItem;
        // subtitle
        java.lang.String subtitle = mName;

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means name or refresh. After only setFile the flags are 0x1, and 0x1 & 0x6 is 0,
            // so no image reload happens.
            mBindingComponent.getBindingAdapters().loadImageUrl(this.imageView, subtitle);
        }
        // 0x5 means file or refresh. A null file passes null as the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ((file != null) ? file.getDescription() : null));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
