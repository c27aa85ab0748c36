/*
 * Renders one subtitle option: its name in a text view, and a selection image that is visible only
 * when the subtitle is selected. setSubtitle stores the model, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the
 * lock, reads the name and the selected state once, turns the state into a visibility value and
 * applies both to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.player.model.Subtitle;

public class SubtitleBindingImpl extends SubtitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, in slot 3; slots 0 to 2 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    @NonNull
    public final AppCompatImageView mboundView1;

    public SubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        // Slot 1 is the image whose visibility follows the selected state.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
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
        // Variable id 28 is the id setSubtitle reports through notifyPropertyChanged; other ids
        // return false.
        if (28 == variableId) {
            setSubtitle((Subtitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable Subtitle Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so the next pass still runs with flags
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String AdapterSetNameFragment = null;
        Subtitle model = subtitle;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        // These defaults apply when the model is null: no name and not selected, which hides the
        // image.
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read Subtitle.name
                    AdapterSetNameFragment = model.getName();
                    // read Subtitle.isSelected
                    modelIsSelected = model.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Subtitle.isSelected ? View.VISIBLE : View.GONE
                modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are
        // written even before any subtitle is set, leaving the text empty and the image gone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, AdapterSetNameFragment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): subtitle not selected
        flag 3 (0x8L): subtitle selected
    flag mapping end*/
}
