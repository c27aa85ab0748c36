/*
 * Binds the news-detail screen. The constructor maps ten views from the tree into WebPageBinding2
 * and requires a binding component that supplies BindingAdapters. The single bindable value, the
 * title, is stored by setTitle and marked with bit 0x1 of mDirtyFlags. executeBindings then passes
 * it to the component's loadFitImage adapter. invalidateAll uses bit 0x2, so either a new title or
 * a full refresh triggers that adapter call.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.quaretia.app.gapkids.R;

public class FragmentNewsDetailsBinding extends WebPageBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // There are no included layouts. The eight ids below take slots 2 to 9, slot 0 is the
        // root, and slot 1 is a view found by its binding tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.lyt_scroll_view, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.wv_body, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    public FragmentNewsDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNewsDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Throws when no DataBindingComponent was supplied, because executeBindings calls
        // getBindingAdapters on it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that were only needed to locate these views during mapping.
        this.contentContainer.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the state unchanged and returns
        // false, so the caller knows the value was not applied.
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 9, then schedules a rebind instead of binding immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so updates that arrive during
            // the binding pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Mask 0x3 covers both a changed title (0x1) and a full invalidation (0x2). For example,
        // after the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // adapter runs even while the title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadFitImage(this.backButton, title);
        }
    }
}
