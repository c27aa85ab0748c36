/*
 * Binds a Comments object to a comment row: the name goes into titleText, the body into dateText,
 * and likeText is shown only when the counter is positive. Eight slots are mapped: slots 0–3 are
 * views with bindings, and slots 4–7 are found by resource id through VIEW_ID_MAP. setComments
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears both bits under
 * the lock and writes the views only when one of them was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.Comments;

public class CommentItemBinding extends CommentItemBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // Views that have ids but no binding expressions get slots 4–7 here, so mapBindings can
        // still hand them to the base class.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll1, 4);
        VIEW_ID_MAP.put(R.id.img_type, 5);
        VIEW_ID_MAP.put(R.id.tv_type_admin, 6);
        VIEW_ID_MAP.put(R.id.v1, 7);
    }

    public long mDirtyFlags = -1L;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0–3 from binding tags plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order; for example, slot 5
        // (img_type) is passed first and the root, slot 0, is passed sixth.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[5],
                (LinearLayoutCompat) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (View) bindings[7]);

        // Only the four tagged views have their tags cleared; the id-mapped views were found by
        // id, not by tag.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.likeText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Comments comments = mComments;
        String commentsBody = null;
        String commentsName = null;
        boolean commentsCounterPositive = false;
        Integer commentsCounter = null;

        long dirtyFlagsAndset = dirtyFlags & 3L;
        if (dirtyFlagsAndset != 0L) {
            if (comments != null) {
                commentsCounter = comments.getCounter();
                commentsName = comments.getName();
                commentsBody = comments.getBody();
            }
            // safeUnbox turns a null Integer into 0. Example: counter 3 gives true, while counter
            // 0, a null counter or a null comment gives false.
            commentsCounterPositive = ViewDataBinding.safeUnbox(commentsCounter) > 0;
            if ((dirtyFlagsAndset) != 0) {
                if (commentsCounterPositive) {
                    // Bits 0x8 and 0x4 are set only on the local copy to record which side of the
                    // counter test was taken; mDirtyFlags is not touched.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Tests only bits 1 and 2, so all three views are rewritten together whenever the comment
        // changes or a full rebind is pending.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, commentsName);
            // GONE rather than INVISIBLE, so a zero count also frees the space likeText would
            // take.
            this.likeText.setVisibility(commentsCounterPositive ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.dateText, commentsBody);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setComments((Comments) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setComments(@Nullable Comments comments) {
        this.mComments = comments;
        // The flag is raised after the field is set and before requestRebind, so the next pass
        // reads this comment.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
