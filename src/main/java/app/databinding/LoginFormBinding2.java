/*
 * Binds the two-step login form over seventeen slots: a phone entry step with a terms checkbox and
 * login buttons, and a verification-code step with its own submit and guest buttons. Its setters
 * store loading, enabled and title and set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * However, executeBindings only clears the flags and writes nothing to the views, so setting these
 * values changes no view here. Only enabled and title can be set by variable id, and only those
 * two notify observers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public class LoginFormBinding2 extends LoginFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_phone, 1);
        sViewsWithIds.put(R.id.lyt_edit_text, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.login_txt_terms, 4);
        sViewsWithIds.put(R.id.check_terms, 5);
        sViewsWithIds.put(R.id.txt_see_rules, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.btn_guest_login, 8);
        sViewsWithIds.put(R.id.btn_user_gift_code, 9);
        sViewsWithIds.put(R.id.lyt_verification_code, 10);
        sViewsWithIds.put(R.id.lyt_edit_text_verification_code, 11);
        sViewsWithIds.put(R.id.txt_phone, 12);
        sViewsWithIds.put(R.id.btn_wrong_phone, 13);
        sViewsWithIds.put(R.id.edt_verification_code, 14);
        sViewsWithIds.put(R.id.btn_submit_verification_code, 15);
        sViewsWithIds.put(R.id.btn_guest_login_verification_code, 16);
    }

    private long mDirtyFlags = -1L;

    public LoginFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seventeen slots are the root in slot 0 and sixteen id views in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument in the thirteenth view position is null because this layout variant
        // supplies no view for it, so code that reads the matching inherited field through this
        // binding gets null. The ProgressiveButton casts go to the two main submit buttons (slots
        // 7 and 15) and the MaterialButton casts go to the other buttons.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (ProgressiveButton) bindings[7]
                , (ProgressiveButton) bindings[15]
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[16]
                , (CheckBox) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , null
                , (TextView) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            // safeUnbox turns a null Boolean into false, so passing null disables the form instead
            // of throwing.
            setEnabled(safeUnbox((Boolean) variable));
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, so hasPendingBindings turns false after any
        // pass even though no view was updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
