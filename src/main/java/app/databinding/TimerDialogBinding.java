/*
 * Binds the timer dialog layout. Fourteen ids fill slots 1 to 14 of a fifteen-slot array from
 * mapBindings, slot 0 is the root ConstraintLayout kept in rootLayout, and the other slots go to
 * the superclass. Nothing is bound to data, and this class writes none of the views, including the
 * hour, minute and second texts. It only raises a dirty flag at construction and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class TimerDialogBinding extends DialogInAppMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id's value is its slot; slot 14 is the highest, so the array holds fifteen entries.
        viewsWithIds.put(R.id.cv_root, 1);
        viewsWithIds.put(R.id.lyt_container, 2);
        viewsWithIds.put(R.id.iv_header, 3);
        viewsWithIds.put(R.id.ib_close, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_body, 6);
        viewsWithIds.put(R.id.tv_hour, 7);
        viewsWithIds.put(R.id.divider1, 8);
        viewsWithIds.put(R.id.tv_minute, 9);
        viewsWithIds.put(R.id.divider2, 10);
        viewsWithIds.put(R.id.tv_second, 11);
        viewsWithIds.put(R.id.group_timer, 12);
        viewsWithIds.put(R.id.btn_ok, 13);
        viewsWithIds.put(R.id.progress_bar, 14);
    }

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TimerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public TimerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the OK button (slot 13) comes
        // first and the title text (slot 5) last.
        super(bindingComponent, root, 0, (MaterialButton) bindings[13]
                , (CardView) bindings[1]
                , (View) bindings[8]
                , (View) bindings[10]
                , (Group) bindings[12]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.dirtyFlags = -1L;
        // Slot 0 is always the root, so the layout's root must be a ConstraintLayout or this cast
        // throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Placed after every field assignment so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag, 0x1, under the lock that hasPendingBindings and executeBindings
            // also take.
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
        // Accepts any id and value without storing them, and reports success in every case.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag without updating any view, so hasPendingBindings returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
