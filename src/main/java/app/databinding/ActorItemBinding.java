/*
 * Holds the views of an actor list item: the card at the root, the actor image and the name text.
 * The layout has no variables and no included layouts. A binding pass therefore only clears the
 * dirty flag, and the fields serve as direct view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quaretia.app.gapkids.R;

public class ActorItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the image and the name need ids. mapBindings puts the root view in slot 0, which
        // the constructor casts to the card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_actor, 1);
        sViewsWithIds.put(R.id.tv_actor_name, 2);
    }

    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final AppCompatImageView imageActor;
    @NonNull
    public final AppCompatTextView tvActorName;
    /**
     * All bits are set at creation. invalidateAll then leaves just 0x1, and executeBindings clears
     * it to 0, which is the value hasPendingBindings checks for.
     */
    private long mDirtyFlags = -1L;

    public ActorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.imageActor = (AppCompatImageView) bindings[1];
        this.tvActorName = (AppCompatTextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
