/*
 * Binds a history row to the icon, container, title, subtitle and divider fields of
 * HistoryItemBinding, and fills the two texts from one History variable registered under BR.data.
 * setHistory stores the value in the inherited field, marks it dirty and requests a rebind.
 * executeBindings then writes the status message to the title and the time-ago string to the
 * subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.History;

public class ItemUserActBinding extends HistoryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemUserActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUserActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order: the icon from
        // slot 2, the container from 1, the root from 0, then the two texts and the divider.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the history bit. Either one causes both
            // texts to be rewritten.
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
        // The variable is registered as data but is stored through setHistory. Any other id
        // returns false.
        if (BR.data == variableId) {
            setHistory((History) variable);
            return true;
        }
        return false;
    }

    public void setHistory(@Nullable History history) {
        this.mHistory = history;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        History history = mHistory;
        String message = null;
        String timeAgo = null;
        // With a null history both strings stay null, and that null is still passed to both text
        // views below.
        if ((dirtyFlags & 0x3L) != 0 && history != null) {
            message = history.getStatusMessage();
            timeAgo = history.timeAgo();
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so both texts are set even when
        // no history has been given.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, message);
            TextViewBindingAdapter.setText(this.subtitleText, timeAgo);
        }
    }
}
