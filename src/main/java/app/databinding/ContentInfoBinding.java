/*
 * Binds a Content to a card that shows a title and like/dislike indicators. setContent stores the
 * value, sets bit 1 and schedules a rebind. executeBindings later reads the like status, the
 * dislike status and the display title, and pushes them into the views. invalidateAll sets bit 2
 * instead, and both bits fall under mask 3, so either one refreshes all three views. Id 4 is the
 * variable id used both to announce content changes and to set content through setVariable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import com.google.android.material.card.MaterialCardView;

import org.sollador.android.model.response.content.Content;

public class ContentInfoBinding extends ContentInfoBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means content changed and bit 2 means a full invalidate. Accessed under the instance
     * lock except in the constructor.
     */
    public long dirtyFlags;

    static {
        includes = null;

        viewIdMap = new SparseIntArray();
        // Only slots 4 to 6 have id entries. Slot 0 is the root card, and mapBindings fills slots
        // 1 to 3 without an id here.
        viewIdMap.put(R.id.separator, 4);
        viewIdMap.put(R.id.tv_info, 5);
        viewIdMap.put(R.id.tv_download, 6);
    }

    public ContentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ContentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ContentInfoBindingBase. The root MaterialCardView comes
        // from slot 0.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.separator.setTag(null);
        this.likeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Starts with bit 2 set, so the first executeBindings fills the views even before
        // setContent runs. With content still null, the title becomes null and both outline icons
        // are shown.
        this.invalidateAll();
    }

    @Override
    public void setContent(@Nullable Content content) {
        // The field is written before the flag is set, so executeBindings, which reads it after
        // taking the flags, sees the new value.
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 4, content, changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String rateTitle = null;
        Drawable likeDrawable = null;
        Drawable disLikeDrawable = null;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change made while the views update
            // then sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Content content = this.content;
        long j = dirtyFlags & 3;
        if (j != 0) {
            Boolean isLike;
            Boolean isDislike;
            // A null Content leaves both statuses null and the title null.
            if (content != null) {
                isLike = content.getLikeStatus();
                rateTitle = content.getDisplayTitle();
                isDislike = content.getDisLikeStatus();
            } else {
                isLike = null;
                isDislike = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing status counts as not liked
            // or not disliked.
            boolean isLiked = ViewDataBinding.safeUnbox(isLike);
            boolean isDisLike = ViewDataBinding.safeUnbox(isDislike);
            if (j != 0) {
                if (isLiked) {
                    // Records the chosen branch in bit 8 or bit 4, and below in bit 32 or bit 16.
                    // The later checks test only mask 3.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isDisLike) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // Example: like true and dislike false give the filled like icon and the outline
            // dislike icon.
            if (isLiked) {
                likeDrawable = AppCompatResources.getDrawable(this.likeText.getContext(), R.drawable.ic_like_fill_continue_to_watch);
            } else {
                likeDrawable = AppCompatResources.getDrawable(this.likeText.getContext(), R.drawable.ic_like_continue_to_watch);
            }
            if (isDisLike) {
                // The dislike icon is loaded with the separator's context because the separator is
                // the view that shows it at its end.
                disLikeDrawable = AppCompatResources.getDrawable(this.separator.getContext(), R.drawable.ic_dislike_fill_continue_to_watch);
            } else {
                disLikeDrawable = AppCompatResources.getDrawable(this.separator.getContext(), R.drawable.ic_dislike_continue_to_watch);
            }
        }

        // Runs when bit 1 or bit 2 was set. With neither set, the views keep their current state.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.separator, disLikeDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.likeText, likeDrawable);
            TextViewBindingAdapter.setText(this.titleText, rateTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is content's id. Any other id returns false, which tells the caller this binding has
        // no such variable.
        if (4 == variableId) {
            setContent((Content) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never marks the binding dirty.
        return false;
    }
}
