/*
 * Fills a comment row from a CommentResponse and drives an included spoil layout bound as
 * innerLayout. setComment stores the comment and sets bit 0x2, the spoil binding's changes reach
 * onFieldChange and set bit 0x1, and invalidateAll sets bit 0x4 and also invalidates the inner
 * binding. executeBindings takes and clears the flags under the lock. When 0x2 or 0x4 is set, it
 * reads each comment field once and writes the values into the avatar, badge, texts and like
 * button. It always ends by running the inner binding. Lifecycle owner and pending-binding checks
 * are forwarded to innerLayout so both bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

import app.common.BindingUtils;

public class ItemContentDetailsCommentBinding extends CommentItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // The include table is sized for the 15-slot array. On the root (slot 0) it registers one
        // include, layout_spoil_comment, which is inflated from R.layout.layout_spoil_comment and
        // stored in slot 9. Slot 9 therefore holds a binding object rather than a plain view.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0
                , new String[]{"layout_spoil_comment"}
                , new int[]{9}
                , new int[]{R.layout.layout_spoil_comment});
        // Slots 1 to 8 are not listed here, so mapBindings finds those views by their tags; only
        // slots 10 to 14 are found by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.v_divider, 10);
        viewIds.put(R.id.btn_spoil, 11);
        viewIds.put(R.id.btn_reply, 12);
        viewIds.put(R.id.rv_replies, 13);
        viewIds.put(R.id.pb_load_more_replies, 14);
    }

    public ItemContentDetailsCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    public ItemContentDetailsCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observed local field, id 0, which is the spoil
        // binding handled by onSpoilChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (app.databinding.TitleImageBinding) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[10]);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.likeButton.setTag(null);
        // Registers innerLayout as a contained binding, so its rebind requests are forwarded to
        // this binding instead of running on their own.
        setContainedBinding(this.innerLayout);
        this.contentLayout.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the full-refresh bit. executeBindings tests the mask 0x6L, so this bit
            // rewrites every comment view even before any comment is set.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately or
        // it would keep stale values.
        innerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included spoil binding still has
        // work.
        if (innerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the comment variable id. Any other id returns false so the caller knows the
        // variable was not handled.
        if (28 == variableId) {
            setComment((org.sollador.android.model.response.CommentResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable org.sollador.android.model.response.CommentResponse Comment) {
        this.comment = Comment;
        synchronized (this) {
            // The bit is set under the lock before notifying and requesting a rebind, so the
            // scheduled pass is sure to see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, the spoil binding; every other id
                // falls through and returns false.
                return onSpoilChange((app.databinding.TitleImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate object, so it gets the same lifecycle owner and both
        // bind under one lifecycle.
        this.innerLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onSpoilChange(app.databinding.TitleImageBinding Spoil, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole spoil binding changed; any other field id is ignored and
            // returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String commenttrim = null;
        java.lang.String commentauthorName = null;
        java.lang.String commentcontent = null;
        java.lang.Integer commentlevel1RepliesCount1 = null;
        int commentbadgeResId = 0;
        boolean CommentlevelCount1 = false;
        java.lang.String commentlikesCount = null;
        java.lang.String commentcreatedDate = null;
        int commentlevel1RepliesCount1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String commentlevel1RepliesCount = null;
        int commentauthorAvatarImg = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sollador.android.model.response.CommentResponse comment = this.comment;

        // 0x6L covers the comment bit 0x2 and the full-refresh bit 0x4. A spoil change alone (0x1)
        // skips all comment work and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null comment every local keeps its default: texts are set to null and both
            // image resource ids are passed as 0.
            if (comment != null) {
                commentauthorName = comment.getDisplayName();
                commentlikesCount = comment.getLikeText();
                commentcontent = comment.getComment();
                commentcreatedDate = comment.getRelativeTime();
                commentlevel1RepliesCount = comment.getRepliesCountText();
                commentbadgeResId = comment.getLikeIconRes();
                commentlevel1RepliesCount1 = comment.getRepliesCount();
                commentauthorAvatarImg = comment.getDislikeIconRes();
            }

            // Content is trimmed only when it is present; otherwise mboundView2 receives null.
            if (commentcontent != null) {
                commenttrim = commentcontent.trim();
            }
            // read comment.level1RepliesCount > 1
            CommentlevelCount1 = (androidx.databinding.ViewDataBinding.safeUnbox(commentlevel1RepliesCount1)) > (1);
            // The reply count above was unboxed with safeUnbox, so a null count counts as 0. For
            // example, a count of 2 makes likeButton VISIBLE, while 1, 0 or null make it GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (CommentlevelCount1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read comment.level1RepliesCount > 1 ? View.VISIBLE : View.GONE
            commentlevel1RepliesCount1AndroidViewViewVISIBLEAndroidViewViewGONE = ((CommentlevelCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.setImageResourceId(this.avatarImage, commentauthorAvatarImg);
            BindingUtils.setImageResourceId(this.badgeImage, commentbadgeResId);
            this.likeButton.setVisibility(commentlevel1RepliesCount1AndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, commenttrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, commentcreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentlikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, commentlevel1RepliesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, commentauthorName);
        }
        // This runs outside the flag test, so the included spoil layout is updated on every pass,
        // including passes where only it changed.
        executeBindingsOn(innerLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
