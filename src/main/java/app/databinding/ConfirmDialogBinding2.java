/*
 * Concrete binding for a dialog layout with a card root, title and message texts, a text input,
 * two buttons and a resend text. It finds the views through mapBindings, passes them to
 * LoginFormBinding3 and keeps the card itself. The layout has no bound expressions, so the dirty
 * flag only tracks whether a rebind is pending. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmDialogBinding2 extends LoginFormBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 holds the root
     * card, which has no entry.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending. The methods below read and write it under the instance
     * lock.
     */
    public long dirtyFlags;
    @NonNull
    public final CardView cardRoot;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIdMap: for example, bindings[6] is btn_no and bindings[5] is
        // btn_ok. The argument order must match LoginFormBinding3's constructor.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
        this.dirtyFlags = -1;

        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.txt_message, 2);
        viewIdMap.put(R.id.input, 3);
        viewIdMap.put(R.id.edt, 4);
        viewIdMap.put(R.id.btn_ok, 5);
        viewIdMap.put(R.id.btn_no, 6);
        viewIdMap.put(R.id.txt_resend, 7);
    }
}
