/*
 * Binds one Content item to a ConstraintLayout. setContent stores the model and raises dirty bit
 * 0x1, invalidateAll raises bit 0x2, and executeBindings reads the model once, derives texts, an
 * image URL and three visibilities, then loads images through the BindingAdapters component and
 * sets the views. Dirty bits are read and cleared under the object lock, so a setter that runs
 * after the snapshot leaves its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.Content;

import app.binding.BindingAdapters;

public class ContentItemBindingImpl extends ContentDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the views with IDs img_play and lyt_root are mapped here; slots 1 to 7 are filled
        // by mapBindings from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.lyt_root, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group groupLayout;
    public long mDirtyFlags = -1L;

    public ContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 10 slots: index 0 is the root, 1 to 7 are the tagged views, and 8 and 9 are the
        // ID-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    public ContentItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Throws if no binding component supplying BindingAdapters was given, because
        // executeBindings calls loadImageUrl on it.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.posterImage.setTag(null);
        this.backdropImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupLayout = (androidx.constraintlayout.widget.Group) bindings[1];
        this.groupLayout.setTag(null);
        this.titleText.setTag(null);
        this.yearText.setTag(null);
        this.ratingText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; together with setContent's 0x1 it makes up the 0x3 mask
            // tested in executeBindings.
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
        boolean variableSet = true;
        // 4 is the generated id for the content variable; any other id is reported as not handled.
        if (4 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable org.sollador.android.model.response.content.Content Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the content change; requestRebind then schedules
        // executeBindings.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter after this
            // point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = this.mContent;
        java.lang.Integer type = null;
        java.lang.String backdropUrl = null;
        java.lang.String rating = null;
        java.lang.String subtitle = null;
        java.lang.String label = null;
        // These defaults of 0 equal View.VISIBLE, but they are only applied when a bit in 0x3 is
        // set, and that same condition recomputes them.
        int labelVisible = 0;
        int ratingVisible = 0;
        int groupVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasLabel = false;
            java.lang.Long year = null;

            // With a null content every derived value stays null or false: texts are cleared, the
            // label and rating are GONE and the group is INVISIBLE.
            if (content != null) {
                type = content.getType();
                rating = content.getPropertyText7();
                hasLabel = content.hasGroup();
                year = content.getCreateDate();
                backdropUrl = content.getLandscapeUrl();
                subtitle = content.getTitle();
                label = content.getGroupTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasLabel) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // safeUnbox turns a null type into 0, so a missing type takes the non-3 branch.
            int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
            labelVisible = ((hasLabel)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            boolean yearIsNull = (year) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (yearIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            boolean typeIsThree = (typeValue) == (3);
            // ratingText is shown only when getCreateDate returns a value; a non-null date gives
            // VISIBLE and null gives GONE.
            ratingVisible = ((yearIsNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if ((dirtyFlags & 0x3L) != 0) {
                if (typeIsThree) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the group keeps its space when hidden
            groupVisible = ((typeIsThree)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three images receive the same landscape URL that was read into backdropUrl.
            mBindingComponent.getBindingAdapters().loadImageUrl(this.posterImage, backdropUrl);
            mBindingComponent.getBindingAdapters().loadImageUrl(this.backdropImage, backdropUrl);
            mBindingComponent.getBindingAdapters().loadImageUrl(this.thumbnailImage, backdropUrl);
            this.groupLayout.setVisibility(groupVisible);
            this.titleText.setVisibility(labelVisible);
            // titleText shows getGroupTitle and yearText shows getTitle, as read above.
            TextViewBindingAdapter.setText(this.titleText, label);
            TextViewBindingAdapter.setText(this.yearText, subtitle);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            this.ratingText.setVisibility(ratingVisible);
        }
    }
}
