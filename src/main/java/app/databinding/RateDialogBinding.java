/*
 * Binds the rating dialog layout. Six ids fill slots 1 to 6 of the array that mapBindings builds,
 * and slot 0 is the root ConstraintLayout, which the superclass receives as container. The views
 * reach the superclass in its own parameter order. No variables or observed fields exist, so the
 * binding requests one rebind at construction, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RateDialogBinding extends FeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 6 is the highest value, which is why mapBindings is asked for seven entries.
        viewsWithIds.put(R.id.txt_no_internet, 1);
        viewsWithIds.put(R.id.txt_check_network_connection, 2);
        viewsWithIds.put(R.id.rb_rate, 3);
        viewsWithIds.put(R.id.edit_desc, 4);
        viewsWithIds.put(R.id.btnSubmit, 5);
        viewsWithIds.put(R.id.btn_close, 6);
    }

    @SuppressWarnings("unused")
    public long dirtyFlags;

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close button from slot 6 is passed first; each cast throws ClassCastException if the
        // layout's view has another type.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (EditText) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RatingBar) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // container is the root from slot 0, so only the root's mapping tag is cleared here.
        this.container.setTag(null);

        setRootTag(root);
        // Called after all fields are set so the first rebind has complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, reporting success in every case.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the dirty flag is cleared; no view changes.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
