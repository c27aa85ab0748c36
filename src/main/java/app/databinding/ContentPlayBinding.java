/*
 * Fills a content card with an image loaded from the content's landscape URL, title and summary
 * text, and start drawables on the star and share texts. setContent, or setVariable with id 4,
 * stores the content and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings rewrites
 * the image and the texts when either bit is set. It sets the two drawables only when bit 0x2 is
 * set, so they are applied once per full invalidation and not on every content change. Image
 * loading goes through the binding component's adapters, which the constructor requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;
import app.common.BindingUtils;

import org.sollador.android.model.response.content.Content;

public class ContentPlayBinding extends ContentPlayBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by id; slots 0 to 5 hold the root, the image and four text
        // views, which have no id entries.
        sViewsWithIds.put(R.id.img_play, 6);
        sViewsWithIds.put(R.id.lt_progress, 7);
    }

    public ContentPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContentPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Fails construction when no binding component supplying BindingAdapters was given, since
        // executeBindings calls loadImageUrl through it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.shareText.setTag(null);
        this.starText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds both the content views and the
        // drawables.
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
        switch (variableId) {
            case 4 :
                // A value of another type fails the cast; any other id returns false and stores
                // nothing.
                setContent((org.sollador.android.model.response.content.Content) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setContent(@Nullable org.sollador.android.model.response.content.Content content) {
        this.mContent = content;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so content set during a rebind stays
            // pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id that setVariable accepts for the content.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Content content = mContent;
        String imageUrl = null;
        // For example, after setContent alone the flags are 0x1 and 3 & 1 = 1, so the image and
        // texts update; after invalidateAll they are 0x2 and 3 & 2 = 2, so they update as well.
        long contentFlags = 3L & dirtyFlags;
        String title;
        String summary;
        // A null content leaves the URL, title and summary null, which clears both texts and
        // passes a null URL to the image loader.
        if (contentFlags != 0L && content != null) {
            imageUrl = content.getLandscapeUrl();
            title = content.getTitle();
            summary = content.getSummary();
        } else {
            summary = null;
            title = null;
        }
        if (contentFlags != 0L) {
            // mBindingComponent is the component that the constructor checked for BindingAdapters.
            mBindingComponent.getBindingAdapters().loadImageUrl(imageView, imageUrl);
            TextViewBindingAdapter.setText(summaryText, summary);
            TextViewBindingAdapter.setText(titleText, title);
        }
        // For example, after setContent alone the flags are 0x1 and 0x1 & 2 = 0, so the drawables
        // are left as they are.
        if ((dirtyFlags & 2L) != 0L) {
            BindingUtils.setDrawableStart(starText, R.drawable.ic_favorite_border_black_24dp);
            BindingUtils.setDrawableStart(shareText, R.drawable.ic_share_black_24dp);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
