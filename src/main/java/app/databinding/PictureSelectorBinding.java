/*
 * Fills the five view fields of CardListBinding2 for a card dialog that binds no variables. The
 * root-only constructor collects six slots through mapBindings. The array constructor passes five
 * of them to the parent in the parent's parameter order, then sets the root tag and calls
 * invalidateAll. executeBindings only clears the dirty bit, so all content is set through the
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;

/** The profile picture chooser dialog (dialog_gapkid_choose_profile_picture): a card with the pictures list. */
public class PictureSelectorBinding extends CardListBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id fills the slot it is paired with; slot 0 is the root and is not handed to the
        // parent.
        sViewsWithIds.put(R.id.cv_root, 1);
        sViewsWithIds.put(R.id.lyt_root, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.profilePictureRecyclerView, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    public long mDirtyFlags = -1L;

    public PictureSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PictureSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in out of numeric order (5, 1, 2, 4, 3) because the parent takes them in
        // its own order, with the close button first.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]);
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
                // Stays true until the first executeBindings after construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
