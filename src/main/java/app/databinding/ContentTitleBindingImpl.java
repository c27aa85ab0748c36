/*
 * Binds a Content model to a tile with three images and a text. setContent stores the model and
 * raises bit 0x1, and invalidateAll raises 0x4. When either bit is set, executeBindings reads the
 * portrait URL, title, paid flag and property-24 flag, shows or hides two badge images, and loads
 * the third image through the BindingAdapters component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.Content;

import app.binding.BindingAdapters;

public class ContentTitleBindingImpl extends ContentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs cover only slots 5 and 6; slots 1 to 4 are tagged views found by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_play, 5);
        sViewsWithIds.put(R.id.lyt_root, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ContentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContentTitleBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Fails at construction if the binding component lacks BindingAdapters, which
        // executeBindings needs for loadImageUrl.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; with setContent's 0x1 it forms the 0x5 mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // 4 routes to setContent and 10 to setTitle; other ids return false, so the caller knows
        // the variable is not part of this layout.
        if (4 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        } else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the value only; no dirty bit is raised and no rebind is requested here.
        this.title = Title;
    }

    public void setContent(@Nullable org.sollador.android.model.response.content.Content Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so a setContent that arrives mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = this.content;
        java.lang.String backdropUrl = null;
        java.lang.String title = null;
        int warningVisible = 0;
        int plusVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean isPlusContent = false;
            boolean hasWarning = false;

            // A null content leaves both flags false, which hides both badges and passes a null
            // URL and title to the views.
            if (content != null) {
                backdropUrl = content.getPortraitUrl();
                title = content.getTitle();
                isPlusContent = content.isPaid();
                hasWarning = content.hasProperty24();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isPlusContent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasWarning) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: a paid item without property 24 gives plusVisible VISIBLE and
            // warningVisible GONE.
            plusVisible = ((isPlusContent)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            warningVisible = ((hasWarning)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // imageOne follows the property-24 flag and imageTwo follows the paid flag.
            this.imageOne.setVisibility(warningVisible);
            this.imageTwo.setVisibility(plusVisible);
            mBindingComponent.getBindingAdapters().loadImageUrl(this.imageThree, backdropUrl);
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
}
