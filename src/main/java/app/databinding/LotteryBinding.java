/*
 * Binds the lottery item layout. Three ids fill slots 1 to 3 of the array that mapBindings builds,
 * slot 0 is the root CardView kept in cardView, and the rest go to the superclass constructor.
 * With no variables, the binding cycle reduces to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class LotteryBinding extends SimpleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot order here (parent 1, image 2, text 3) differs from the superclass argument order,
        // which takes the image first.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lottery_parent_view, 1);
        viewsWithIds.put(R.id.lottery_image, 2);
        viewsWithIds.put(R.id.lottery_text, 3);
    }

    @NonNull
    public final CardView cardView;

    public long dirtyFlags;

    public LotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Slot 0 is always the root, so the layout's root must be a CardView or the cast throws.
        this.cardView = (CardView) bindings[0];
        // Clears the root's mapping tag before setRootTag ties the root to this binding.
        this.cardView.setTag(null);

        setRootTag(root);
        // Runs last so the scheduled rebind sees every field assigned.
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
        // Accepts any id without storing the value and always reports success.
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
            // The rebind only resets the flag; the views keep whatever content they have.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
