/*
 * Binds the inflated ad layout to its views. The static table maps four view ids to slots 1 to 4
 * of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The second
 * constructor hands those slots to the superclass. No variables are bound, so the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class AdiveryAdBinding extends ButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Keys are view resource ids and values are indexes into the bindings array; the
        // constructor reads bindings[4], so mapBindings must be asked for at least 5 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adivery_image, 1);
        viewsWithIds.put(R.id.adivery_call_to_action, 2);
        viewsWithIds.put(R.id.adivery_headline, 3);
        viewsWithIds.put(R.id.adivery_icon, 4);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public AdiveryAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public AdiveryAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order: slot 2 (the button) is passed first, then 3 and 4,
        // with slot 1 last.
        super(bindingComponent, root, 0, (Button) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag this root carried for mapBindings; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single flag 0x1, and requestRebind then schedules
            // executeBindings.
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
        // Accepts any id and value without storing either, and reports success in every case.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag under the same lock as invalidateAll makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
