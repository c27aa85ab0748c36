/*
 * Binds a CommentResponse to a comment row and drives an included spoil-comment layout as its
 * footer. Setters and change callbacks only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the comment once,
 * writes its texts and icon resources to the views, then runs the footer's own bindings. Pending
 * work is tracked both here and in the footer, and invalidateAll and setLifecycleOwner are passed
 * down to the footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

import org.sollador.android.model.response.CommentResponse;

import app.common.BindingUtils;

public class CommentReplyBinding extends CommentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout maps to 11 slots. The included layout_spoil_comment sits under the root in slot
    // 0, and its binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
    new String[] {"layout_spoil_comment"},
    new int[] {8},
    new int[] {R.layout.layout_spoil_comment});
    // The two buttons are found by id rather than by tag, into slots 9 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_spoil_replay, 9);
    sViewsWithIds.put(R.id.btn_reply, 10);
  }

  // status bit flags
  public long dirtyFlags = -1;

  public CommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated view tree once and returns the 11-slot array that the next
    // constructor casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public CommentReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the footer binding, which onFieldChange
    // expects.
    super(bindingComponent, root, 1, (ImageView) bindings[6], 
        (ImageView) bindings[4], (MaterialButton) bindings[10], 
        (ImageView) bindings[9], (TitleImageBinding) bindings[8], 
        (ConstraintLayout) bindings[0], (TextView) bindings[2], 
        (TextView) bindings[3], (TextView) bindings[7], 
        (TextView) bindings[5], (TextView) bindings[1]);
    // Clears the tags that were used to find these views during mapping.
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    // Registers the footer as a child so that its rebinds are driven from this binding.
    setContainedBinding(this.footer);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.bodyText.setTag(null);
    this.likesText.setTag(null);
    this.repliesText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full refresh. It replaces all other bits rather than being ORed in, and
        // the 0x6 mask in executeBindings picks it up.
        dirtyFlags = 0x4L;
    }
    this.footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the property id of the comment variable; any other id is reported as not handled.
    if (28 == variableId) {
      setComment((CommentResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComment(@Nullable CommentResponse comment) {
    this.comment = comment;
    synchronized(this) {
        // Bit 0x2 marks the comment as changed.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the footer; any other id is ignored.
        return onSpoilCommentChanged((TitleImageBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onSpoilCommentChanged(TitleImageBinding ViewModel, int fieldId) {
    // Only field id 0, a change of the whole object, sets bit 0x1. Other property ids return
    // false, so no rebind is scheduled for them.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int badgeForegroundSource = 0;
    java.lang.String commentBody = null;
    java.lang.String countDisLikes = null;
    java.lang.String createdAt = null;
    java.lang.String countLikes = null;
    int badgeBackgroundSource = 0;
    java.lang.String commentLevel = null;
    java.lang.String commentBodyNotSpoil = null;
    // Snapshots and clears the flags atomically, so a change made while binding sets them again
    // and schedules another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CommentResponse comment = this.comment;

    // The 0x6 mask covers a new comment (0x2) or a full refresh (0x4). A footer-only change skips
    // all reads and view writes, since 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null comment, every string stays null and both icon ids stay 0, and those are the
        // values the views receive.
        if (comment != null) {
            // read comment.q()
            countLikes = comment.getLikeText();
            // read comment.B()
            commentLevel = comment.getDisplayName();
            // read comment.s()
            badgeForegroundSource = comment.getLikeIconRes();
            // read comment.j()
            countDisLikes = comment.getDisLikeText();
            // read comment.m()
            badgeBackgroundSource = comment.getDislikeIconRes();
            // read comment.e()
            commentBody = comment.getComment();
            // read comment.h()
            createdAt = comment.getRelativeTime();
        }


        // trim only runs on a non-null body, so a null body leaves nameText's value null.
        if (commentBody != null) {
            // read comment.e().trim()
            commentBodyNotSpoil = commentBody.trim();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The dislike icon id goes to avatarImage and the like icon id to badgeImage. The text
        // views below follow the same fixed pairing of values.
        BindingUtils.setImageResourceId(this.avatarImage, badgeBackgroundSource);
        BindingUtils.setImageResourceId(this.badgeImage, badgeForegroundSource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentBodyNotSpoil);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, createdAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, countDisLikes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, countLikes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repliesText, commentLevel);
    }
    // Runs the footer's bindings on every pass, whatever the flags are.
    executeBindingsOn(footer);
  }
}
