/*
 * Holds the four views of an attachment item: the root layout, the content image, the title text
 * and the play icon. No variables or included layouts are declared. The class only keeps these
 * references and the dirty flag that tells the library whether a pass is due.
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

import com.quaretia.app.gapkids.R;

public class AttachmentItemBinding4 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map the image, the title and the play icon to slots 1 to 3; the root takes slot 0
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_content, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.img_play, 3);
    }

    @NonNull
    public final ConstraintLayout lytRoot;
    @NonNull
    public final ImageView imgContent;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView imgPlay;
    /**
     * Starts with all bits set; invalidateAll sets it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public AttachmentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttachmentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lytRoot = (ConstraintLayout) bindings[0];
        this.imgContent = (ImageView) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        this.imgPlay = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
