/*
 * Concrete binding for a collection item layout: it maps five view slots, fills the inherited view
 * fields, and loads an image into the inherited imageView from the subtitle string. Setters record
 * a change as a bit in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and applies only the affected work. A binding component that
 * supplies BindingAdapters is required, because image loading goes through it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.Content;

import app.binding.BindingAdapters;

public class CollectionBinding extends ContentItemBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit set of pending changes: 0x2 means the subtitle changed and 0x4 means everything must be
     * rebound. The constructor's invalidateAll replaces the initial all-ones value with 0x4 before
     * any rebind runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CollectionBinding.includedLayouts, CollectionBinding.viewIdMap));
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 (the root layout and the image view) are absent from this map, so
        // mapBindings finds them through the layout's binding tags instead of by id.
        viewIdMap.put(R.id.collection_parent, 2);
        viewIdMap.put(R.id.collection_title, 3);
        viewIdMap.put(R.id.view7, 4);
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read content.
     */
    public void setContent(@Nullable Content Content) {
        this.content = Content;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        // The mask 0x6 covers both the subtitle bit and the invalidate-all bit. For example, flags
        // of 0x2 after setSubtitle give 0x2 & 0x6 = 0x2, so the image is reloaded, while a zero
        // snapshot skips the load.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.imageView, subtitle);
        }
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

    public CollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                );
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // generated variable ids: 19 is the content, 10 the subtitle
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        }
        else if (10 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
