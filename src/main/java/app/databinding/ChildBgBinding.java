/*
 * Binds a layout whose banner image follows one string. The constructor maps the view tree into a
 * six-slot array, keeps slots 1 to 5 as public views and marks everything dirty. setText stores
 * the string and sets bit 0x1, and invalidateAll sets bit 0x2; both ask for a rebind.
 * executeBindings later clears the flags and passes the stored string, with the banner view, to
 * loadImageUrl on the component's binding adapters. The flag word is read and written under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class ChildBgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The five ids take slots 1 to 5 of the array mapBindings fills; this class never reads
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background_banner, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.rv_contents_child_bg, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    @NonNull
    public final ImageView imgBackgroundBanner;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private String mText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChildBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, and the private constructor reads indexes up to 5 of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgBackgroundBanner = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        this.imgInfo = (ImageView) bindings[3];
        this.list = (RecyclerView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        setRootTag(root);
        // Queues the first bind, so the banner load runs once even if setText is never called, and
        // then gets a null text.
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
        // No variable id is accepted, so text can only be set through setText.
        return false;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // Bit 0x1 records a text change; OR-ing it in keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // Takes and clears the flags in one locked step, so a setter that runs after this
            // point queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // The mask 0x3 covers both the text bit and the invalidate-all bit. After setText alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the load runs; with flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.imgBackgroundBanner, text);
        }
    }
}
