/*
 * Binds a time-picker dialog. mapBindings fills five slots; four views go to the base class and
 * the root ConstraintLayout stays here. After that, the dirty-flag cycle runs: invalidateAll sets
 * mDirtyFlags under the instance lock, hasPendingBindings is true until executeBindings clears it,
 * and no view is written, since nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogTimePickerBinding extends TimePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is reserved for the root, so the map yields cv_root 1, timePicker 2, btn_ok 3,
        // btn_close 4, five slots in all, matching the 5 passed below.
        viewIdMap.put(R.id.cv_root, 1);
        viewIdMap.put(R.id.timePicker, 2);
        viewIdMap.put(R.id.btn_ok, 3);
        viewIdMap.put(R.id.btn_close, 4);
    }

    @NonNull
    public final ConstraintLayout root;

    public DialogTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                                                                includedLayouts, viewIdMap
        ));
    }

    public DialogTimePickerBinding(DataBindingComponent bindingComponent, View rootView,
                                    Object[] objs) {
        // The order matches the base constructor: btn_close (objs[4]) is cast to
        // FloatingActionButton and btn_ok (objs[3]) to MaterialButton. Swapping these two indices
        // would throw a ClassCastException at construction, since their types differ.
        super(bindingComponent, rootView, 0, (FloatingActionButton) objs[4], (MaterialButton) objs[3], (CardView) objs[1], (TimePicker) objs[2]);
        mDirtyFlags = -1L;

        // A public field named root; the library's getRoot still returns rootView as passed in.
        this.root = (ConstraintLayout) objs[0];
        this.root.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }

    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L ;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because this binding has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
