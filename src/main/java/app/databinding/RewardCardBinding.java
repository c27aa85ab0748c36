/*
 * Holds the card, image and title views of a reward card without binding any data to them. The
 * constructor looks the views up by id, keeps them in final fields and queues one rebind, which
 * only clears the dirty flag. Filling in the picture and the title is left to the code that holds
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

/** A reward card (item_reward): its picture and title. */
public class RewardCardBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_reward, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView imgReward;
    @NonNull
    public final TextView txtTitle;

    public long mDirtyFlags = -1L;

    public RewardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of binding slots: the card root at index 0 plus the two views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RewardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardRoot = (CardView) bindings[0];
        this.imgReward = (ImageView) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        // Clears the tag the layout put on the root so it could be found. setRootTag then attaches
        // this binding to the root, so the binding can be fetched from the view later.
        this.cardRoot.setTag(null);
        setRootTag(root);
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
