/*
 * Binds the download dialog's views and does no data binding of its own. The public constructor
 * has the data binding library map the inflated view tree into an array by the id table below, and
 * the array constructor casts the entries into the base class's view fields. A single dirty flag,
 * guarded by the binding's own lock, is its only changing state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;

/** The download dialog (fragment_download_qualities): quality buttons and the subtitle choices. */
public class SubtitleDialogBinding extends FlexboxButtonsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 11 ids
        // fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.flex_layout, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.first_layout, 5);
        sViewsWithIds.put(R.id.first_button, 6);
        sViewsWithIds.put(R.id.second_button, 7);
        sViewsWithIds.put(R.id.second_layout, 8);
        sViewsWithIds.put(R.id.sub_eng, 9);
        sViewsWithIds.put(R.id.sub_farsi, 10);
        sViewsWithIds.put(R.id.add_button, 11);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 1. A new binding therefore
     * reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SubtitleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root at index 0 plus the 11 id slots. An id the inflated
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SubtitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, so
        // bindings[11] (add_button) goes first. A view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[11]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (CardView) bindings[1]
                , (FlexboxLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        // Clears the layout's tag on rootLayout so that setRootTag can attach this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so the flag written here, and read or cleared in the other methods,
        // is seen consistently across threads.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so clearing the flag is all a rebind does.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
