/*
 * Binds a no-internet screen to its ControlsLayoutBinding base. The constructor maps the view tree
 * into seven slots and passes the root layout and the six id-mapped views to the base. The layout
 * has no variables and no observed fields, so dirty tracking is a single bit. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class NoInternetBinding extends ControlsLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 6, which the second constructor casts and passes to the base by
    // position. Slot 0 is the root layout.
    sViewsWithIds.put(R.id.img_background, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.txt_no_internet, 3);
    sViewsWithIds.put(R.id.txt_check_network_connection, 4);
    sViewsWithIds.put(R.id.btn_setting, 5);
    sViewsWithIds.put(R.id.btn_downloaded_movie, 6);
  }

  /**
   * Starts at -1, so every bit is dirty until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public NoInternetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root layout plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 leaves onFieldChange nothing to route, so it returns false for
    // every id.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[5]
        , (Guideline) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only one bit exists, because executeBindings has no views to update and merely
            // clears it.
            mDirtyFlags = 0x1L;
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
      // Reports every variable id as set while storing nothing, because no variables exist.
      return true;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
