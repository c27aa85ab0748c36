/*
 * Binds a card layout whose four child views (two images and two text views) are found by their
 * view IDs and passed to the IconTextBinding base. The layout declares no variables, so
 * executeBindings has nothing to push and only clears the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.card.MaterialCardView;

public class ActorItemBindingImpl extends IconTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view ID to its slot in the bindings array; slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_actor, 1);
        sViewsWithIds.put(R.id.tv_actor_name, 2);
        sViewsWithIds.put(R.id.image_doubler, 3);
        sViewsWithIds.put(R.id.tv_doubler_name, 4);
    }

    @NonNull
    public final MaterialCardView cardRoot;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to the
     * single bit 0x1 used here.
     */
    public long mDirtyFlags = -1L;

    public ActorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The 5 is the bindings array length: the root plus the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public ActorItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, once the view has been
        // located.
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
}
