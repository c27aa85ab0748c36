/*
 * Binds a contact screen whose layout includes a nested error-page binding inside one of its
 * containers. mapBindings fills a sixteen-slot array: slots 0 and 1 are tagged layouts, slot 2 is
 * the included binding and slots 3 to 15 come from the id table. The included binding is observed
 * as local field 0, so its changes arrive through onFieldChange and set dirty bit 1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding, keeping parent and child in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class FragmentContactUsBinding extends ContactUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Says that the view in slot 1 contains layout_error_page, whose binding fills slot 2.
        includes.setIncludes(1, new String[]{"layout_error_page"}, new int[]{2}, new int[]{R.layout.layout_error_page});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.lyt_appbar, 4);
        viewsWithIds.put(R.id.ic_back, 5);
        viewsWithIds.put(R.id.txt_appbar_title, 6);
        viewsWithIds.put(R.id.lyt_contact_us_desc, 7);
        viewsWithIds.put(R.id.txt_contact_us_desc, 8);
        viewsWithIds.put(R.id.btn_contact_us, 9);
        viewsWithIds.put(R.id.v_divider, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
        viewsWithIds.put(R.id.rv_list, 12);
        viewsWithIds.put(R.id.lyt_edit_text, 13);
        viewsWithIds.put(R.id.action_send, 14);
        viewsWithIds.put(R.id.edit_text, 15);
    }

    public FragmentContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen covers slot 0 through the highest mapped id, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a listener slot for the included error-page binding.
        // The casts follow the id table, for example slot 14 is action_send and slot 9 is
        // btn_contact_us.
        super(bindingComponent, root, 1, (Button) bindings[14],
                (MaterialButton) bindings[9],
                (EditText) bindings[15],
                (ImageView) bindings[5],
                (ButtonRowBinding) bindings[2],
                (ConstraintLayout) bindings[4],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[13],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[11],
                (RecyclerView) bindings[12],
                (Toolbar) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (View) bindings[10]);
        dirtyFlags = -1L;
        // Registers the child so that its property changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(errorLayout);
        formLayout.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 4, which neither onChangeErrorPage (bit 1) nor any other setter here sets.
            dirtyFlags = 4L;
        }
        // The child is invalidated too, so both layouts rebind on the next frame.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending for this binding as well.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // Variable id 15 is unboxed through setEnabled. Any other id returns false.
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        mShowLoading = enabled;
    }

    public final boolean onChangeErrorPage(ButtonRowBinding ErrorPage, int fieldId) {
        // Field id 0 is the data binding code for the whole object changing. Only that case marks
        // this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the child observes LiveData with the same owner as its parent.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorPage((ButtonRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No view of this layout reads a variable, so executing only clears the flags and then
        // runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
