/*
 * Binds an attachment list item's description, duration text and title into three labels of a row
 * layout. The constructor maps the row's nine view slots, passes them to the superclass and marks
 * everything dirty. setItem or setVariable then store the item and set a dirty bit.
 * executeBindings later reads those bits under the lock, clears them and copies the item's strings
 * into the labels.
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

public class AttachmentItemBinding3 extends AttachmentItemBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slots 1 to 3 are absent because those labels
   * are located by their binding tags during mapping, and the constructor clears those tags
   * afterwards.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_content, 4);
    sViewsWithIds.put(R.id.img_play, 5);
    sViewsWithIds.put(R.id.lyt_root, 6);
    sViewsWithIds.put(R.id.img_download, 7);
    sViewsWithIds.put(R.id.v_divider, 8);
  }

  @NonNull
  public final ConstraintLayout root;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x2. Bit 0x1 means the item changed and 0x2 means a full refresh.
   */
  public long mDirtyFlags = -1L;

  public AttachmentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public void setItem(@Nullable org.sollador.android.model.response.content.AttachmentListItem item) {
    this.mAttachment = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags inside the lock, so a setItem that arrives during binding sets
    // fresh bits for the next pass instead of being lost. For example, after setItem the snapshot
    // is 0x1, and 0x1 & 0x3 is nonzero, so all three labels are rebound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDurationText = null;
    org.sollador.android.model.response.content.AttachmentListItem item = mAttachment;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all three strings null, so the labels are set to null text.
        if (item != null) {
            // read item.durationText
            itemDurationText = item.getDurationText();
            // read item.title
            itemTitle = item.getTitle();
            // read item.description
            itemDescription = item.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFirst, itemDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, itemDurationText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, itemTitle);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 28 is the same id that setItem announces; any other id is reported as not set.
    if (28 == variableId) {
      setItem((org.sollador.android.model.response.content.AttachmentListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  public AttachmentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
