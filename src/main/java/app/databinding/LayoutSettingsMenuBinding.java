/*
 * Binds a settings menu to the fields of ActionButtonsBinding: a title, a subtitle and seventeen
 * buttons in a root LinearLayout. It holds one Boolean variable registered as BR.enable.
 * setEnabled stores the value in the inherited field, sets a dirty bit, notifies observers and
 * requests a rebind. executeBindings only clears the flags, so the value changes no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;

public class LayoutSettingsMenuBinding extends ActionButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        // Buttons take slots 3 to 19, in order from first to seventeenth. Slot 0 is the root, so
        // mapBindings is sized 20: one slot per id plus the root.
        sViewsWithIds.put(R.id.btn_first, 3);
        sViewsWithIds.put(R.id.btn_second, 4);
        sViewsWithIds.put(R.id.btn_third, 5);
        sViewsWithIds.put(R.id.btn_fourth, 6);
        sViewsWithIds.put(R.id.btn_fifth, 7);
        sViewsWithIds.put(R.id.btn_sixth, 8);
        sViewsWithIds.put(R.id.btn_seventh, 9);
        sViewsWithIds.put(R.id.btn_eighth, 10);
        sViewsWithIds.put(R.id.btn_ninth, 11);
        sViewsWithIds.put(R.id.btn_tenth, 12);
        sViewsWithIds.put(R.id.btn_eleventh, 13);
        sViewsWithIds.put(R.id.btn_twelfth, 14);
        sViewsWithIds.put(R.id.btn_thirteenth, 15);
        sViewsWithIds.put(R.id.btn_fourteenth, 16);
        sViewsWithIds.put(R.id.btn_fifteenth, 17);
        sViewsWithIds.put(R.id.btn_sixteenth, 18);
        sViewsWithIds.put(R.id.btn_seventeenth, 19);
    }

    private long mDirtyFlags = -1L;

    public LayoutSettingsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutSettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the seventeen buttons first and the root and two texts last. So the
        // casts run from slot 3 upward and then return to slots 0, 1 and 2. Adding a button means
        // shifting both this list and the id table.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[14]
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[16]
                , (MaterialButton) bindings[17]
                , (MaterialButton) bindings[18]
                , (MaterialButton) bindings[19]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit and 0x1 the enabled bit.
            mDirtyFlags = 0x2L;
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
        if (BR.enable == variableId) {
            // A null passes the cast, but a value of any type other than Boolean fails here.
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * Overrides the superclass setter, so calls made through an ActionButtonsBinding reference
     * also land here and mark this binding dirty.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        // The bit is set under the same lock that executeBindings uses, so it cannot be lost to a
        // clear running at the same time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. Neither the enabled value nor any view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
