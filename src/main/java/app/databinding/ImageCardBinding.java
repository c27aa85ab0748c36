/*
 * Loads an image from a URL variable into a card's ImageView. setImageUrl records the value and
 * sets a dirty bit. executeBindings then hands the URL to loadImageUrl from the binding
 * component's BindingAdapters, which is why the constructor insists that such a component is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends CardBaseBinding {
  /**
   * There are no included layouts and no id-only views; both views are found by their tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // status bit flags
  public long dirtyFlags = -1;

  public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the CardView root at 0 and the ImageView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing here is observed for changes.
    super(bindingComponent, root, 0, (ImageView) bindings[1], 
        (CardView) bindings[0]);
    // Throws at construction if no binding component supplies BindingAdapters, instead of failing
    // at the first bind.
    ensureBindingComponentIsNotNull(app.binding.BindingAdapters.class);
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 10 is the image URL's property id. The cast means a non-String value throws
    // ClassCastException.
    if (10 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String imageUrl = null;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    imageUrl = this.imageUrl;
    // The 0x3 mask covers a new URL (0x1) and a full refresh (0x2). A null URL is still passed to
    // the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mBindingComponent.getBindingAdapters().loadImageUrl(this.imageView, imageUrl);
    }
  }
}
