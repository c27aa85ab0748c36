/*
 * Binds a content list item. setContent and setTitle store their value, OR in a dirty bit and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them and updates
 * only the views whose inputs changed. The Content supplies the title text and the visibility of
 * two badges, and the title string is passed as an image URL to the BindingAdapters component for
 * imageThree. Because the constructor insists on a binding component that provides
 * BindingAdapters, building this binding without one fails at once.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.Content;

import app.binding.BindingAdapters;

public class ContentItemBinding2 extends ContentBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 5 and 6. Slots 1 to 4 come from the binding tags on the four views
    // cleared in the constructor, and slot 0 is the root.
    sViewsWithIds.put(R.id.img_play, 5);
    sViewsWithIds.put(R.id.lyt_root, 6);
  }

  @NonNull
  public final ConstraintLayout root;

  // 0x1: content, 0x2: title, 0x4: invalidate all
  public long mDirtyFlags = -1L;

  public ContentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, four tagged views and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ContentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[2]
        );
    // Throws if the component is null, so the later call to getBindingAdapters in executeBindings
    // can rely on it being there.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the invalidate-all bit. Both the 0x5 mask and the 0x6 mask in executeBindings
            // include it, so a full invalidation refreshes every view.
            mDirtyFlags = 0x4L;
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
    // Both casts are unchecked, so a value of the wrong type for id 4 or id 10 throws
    // ClassCastException.
    boolean variableSet = true;
    if (4 == variableId) {
      setContent((Content) variable);
    }
    else if (10 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable Content content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires change id 4, the same id that setVariable routes to this setter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen together under the lock, so a setter called while bindings
      // run sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean contentIsPaidAndNotGroup = false;
    boolean contentIsPaid = false;
    boolean contentHasProperty24 = false;
    int contentIsPaidAndNotGroupVisibility = 0;
    int contentHasProperty24Visibility = 0;
    Content content = mContent;
    String contentTitle = null;
    String valTitle = mTitle;

    // 0x5 is the content bit or the invalidate-all bit. For example, after only setTitle the flags
    // are 0x2, so this block is skipped and the content views are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null content leaves the title null and both tests false, so both badges end up GONE.
      if(content != null) {
        contentTitle = content.getTitle();
        contentIsPaid = content.isPaid();
        contentHasProperty24 = content.hasProperty24();
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(contentIsPaid) {
            // Records which way isPaid went: 0x10 for paid, 0x8 for unpaid. The 0x10 bit decides
            // below whether hasGroup is called.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(contentHasProperty24) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

        // VISIBLE when the content has property 24, otherwise GONE.
        contentHasProperty24Visibility = ((contentHasProperty24) ? (View.VISIBLE) : (View.GONE));
    }

    // the group check is only read for paid content
    if ((0x10L & dirtyFlags) != 0) {
        // Content that is null counts as having no group, so this expression yields true for it.
        contentIsPaidAndNotGroup = !(content != null ? content.hasGroup() : false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Unpaid content forces the flag to false. Paid content with no group gives VISIBLE, paid
      // content with a group gives GONE, and unpaid content always gives GONE.
      if (!contentIsPaid) {
          contentIsPaidAndNotGroup = false;
      }
      if ((dirtyFlags & 0x5L) != 0) {
          if(contentIsPaidAndNotGroup) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
      }

        contentIsPaidAndNotGroupVisibility = contentIsPaidAndNotGroup ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.imageOne.setVisibility(contentHasProperty24Visibility);
      this.imageTwo.setVisibility(contentIsPaidAndNotGroupVisibility);
      TextViewBindingAdapter.setText(this.textView, contentTitle);
    }
    // 0x6 is the title bit or the invalidate-all bit, so calling setContent alone does not reload
    // the image.
    if ((dirtyFlags & 0x6L) != 0) {
      mBindingComponent.getBindingAdapters().loadImageUrl(this.imageThree, valTitle);
    }
  }
}
