/*
 * Binds a content item's thumbnail by passing the title string to the app's
 * BindingAdapters.loadImageUrl. setTitle stores the value, sets dirty bit 0x2, notifies observers
 * and requests a rebind. executeBindings then snapshots and clears the flags and, when bit 0x2 or
 * the full-refresh bit 0x4 is set, fetches the adapters from the binding component and calls
 * loadImageUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ContentItemBinding extends ContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because both views, the root in slot 0 and the thumbnail in slot 1, are located by their
   * binding tags rather than through an id table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Stores the content without setting a dirty bit or requesting a rebind, so this call does not
   * by itself lead to executeBindings.
   */
  public void setContent(@Nullable org.sollador.android.model.response.content.Content content) {
    this.mContent = content;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activityViewModelTitle = mTitle;
    BindingAdapters androidLoadImageUrlLangStringTitle = null;

    // The mask 0x6 covers the title bit 0x2 and the full-refresh bit 0x4. After setTitle alone the
    // snapshot is 0x2, so the image load runs.
    if ((dirtyFlags & 0x6L) != 0) {


        androidLoadImageUrlLangStringTitle = mBindingComponent.getBindingAdapters();

        androidLoadImageUrlLangStringTitle.loadImageUrl(this.thumbnail, activityViewModelTitle);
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setContent((org.sollador.android.model.response.content.Content) variable);
    }
    else if (10 == variableId) {
      setTitle((java.lang.String) variable);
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

  public ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
    // Fails early if no binding component was supplied, because executeBindings calls
    // getBindingAdapters on it.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.thumbnail.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
