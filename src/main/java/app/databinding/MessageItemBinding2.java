/*
 * setItem stores an ItemMessage, marks bit 0x1 and asks for a rebind. executeBindings then copies
 * the item's fields into three text views when that bit or the invalidate-all bit 0x2 is set. The
 * layout has eight slots, the root plus seven id views, which are passed to MessageItemBinding in
 * its parameter order. Variable id 28 is written as a literal in both setVariable and setItem, so
 * the two must stay equal.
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
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.ItemMessage;

/** A message of the conversation (item_conversation_right): subject, body and date of the item. */
public class MessageItemBinding2 extends MessageItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.body_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.right_image, 7);
    }

    public long mDirtyFlags = -1L;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        // The plain tag of contentLayout is cleared after mapping; setRootTag then attaches this
        // binding to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than 28 returns false and leaves the item unchanged.
        boolean variableSet = true;
        if (28 == variableId) {
            setItem((ItemMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemMessage item) {
        // The field is written before the lock is taken; it is the flag bit set inside the lock
        // that makes the next pass read the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Reading and zeroing the flags together under the lock means a setItem call made
            // during this pass sets its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMessage item = this.item;
        String subject = null;
        String body = null;
        String date = null;
        // A null item leaves all three strings null, and they are still written, so reusing this
        // binding with null replaces the previous message's texts.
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
