/*
 * Binds a language row, made of a guideline and a title text, to one Language variable registered
 * under BR.data. setLanguage stores the language in the inherited field and requests a rebind.
 * executeBindings then writes the language's label to the title and passes its selected state to
 * BindingUtils.setSelectedStyle for the same view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.player.model.Language;

import app.common.BindingUtils;

public class LanguageItemBinding extends LanguageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the guideline and slot 2 the title. Slot 0 is the root ConstraintLayout,
        // making 3 slots in all.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    private long mDirtyFlags = -1L;

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the language bit.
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
        if (BR.data == variableId) {
            setLanguage((Language) variable);
            return true;
        }
        return false;
    }

    public void setLanguage(@Nullable Language language) {
        this.language = language;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so it is not lost to a clear running at the same time.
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
        Language language = this.language;
        String label = null;
        // These are the defaults used when no language is set: a null label and an unselected
        // style.
        boolean selected = false;
        if ((dirtyFlags & 0x3L) != 0 && language != null) {
            label = language.getLabel();
            selected = language.getSelected();
        }
        // Example: a new setLanguage gives 0x1, and 0x1 & 0x3 is 1, so the text and the style are
        // refreshed together. They are never updated separately.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
            BindingUtils.setSelectedStyle(this.titleText, selected);
        }
    }
}
