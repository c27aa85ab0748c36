/*
 * Binds a message row to an ItemMessage. setItem stores the message in the inherited item field,
 * marks it dirty and schedules a rebind, and executeBindings copies its subject, body and
 * formatted date into the three TextViews held by MessageItemBinding. setVariable routes BR.data
 * to setItem, so generic binding code can supply the item by id. The images, the frame and the
 * animation view are only passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.ItemMessage;

public class ItemMessageBinding extends MessageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id becomes a slot; slot 0 is the ConstraintLayout root, so eight slots hold seven
        // ids plus the root.
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.body_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.right_image, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, distinct from the item bit 0x1; the 0x3 mask in
            // executeBindings accepts either one.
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
        // Any id other than BR.data returns false, which tells the caller the variable is unknown.
        if (BR.data == variableId) {
            setItem((ItemMessage) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ItemMessage item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means that a setter running after this
            // point sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMessage item = this.item;
        String subject = null;
        String body = null;
        String date = null;
        // The values stay null when the item is null, so the texts are cleared; for example after
        // a finished pass, setItem(null) leaves flags of 0x1, 0x1 & 0x3 = 1, and all three
        // TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            subject = item.getSubject();
            body = item.getBody();
            date = item.getFormattedDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subject);
            TextViewBindingAdapter.setText(this.bodyText, body);
            TextViewBindingAdapter.setText(this.timeText, date);
        }
    }
}
