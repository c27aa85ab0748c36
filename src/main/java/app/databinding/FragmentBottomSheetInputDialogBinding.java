/*
 * Binds a card-style input sheet with a hint, an input field, an error text, a loading bar and a
 * save button, and hands them to InputCardBinding. Nothing is bound from data. No variables or
 * observable fields exist, and the dirty flag only tracks whether a refresh is pending, so text,
 * errors and loading state are set by the owning code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quaretia.app.gapkids.R;

public class FragmentBottomSheetInputDialogBinding extends InputCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 6; these numbers are the indices cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
        sViewsWithIds.put(R.id.input_field, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentBottomSheetInputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order starts with the save button in slot 6 and ends with the hint text in
        // slot 2; each cast must match that view's class in the layout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialCardView) bindings[1]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone represents a pending refresh; there are no variable bits.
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
        // Refuses any variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the views keep whatever the caller set.
            mDirtyFlags = 0;
        }
    }
}
